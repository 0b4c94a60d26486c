// Stand-in for Facebook's Validate (R8 names); plain, never run by the game.
package com.facebook.internal;

public class Validate {
    public static void e(Object value) {
    }
}
