// Stand-in for Facebook login's LoginButton (R8 names); plain, never run by the game.
package com.facebook.login.widget;

public class LoginButton {
    public static int o;
}
