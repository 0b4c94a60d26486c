// Stand-in for Facebook login's LoginLogger (R8 names); plain, never run by the game.
package com.facebook.login;

import android.os.Bundle;

public class LoginLogger {
    public void a(Bundle parameters, String eventName) {
    }
}
