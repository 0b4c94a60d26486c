// Stand-in for Facebook's AccessToken (R8 names); plain, never run by the game.
package com.facebook;

public class AccessToken {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public AccessToken b() {
            return null;
        }
    }
}
