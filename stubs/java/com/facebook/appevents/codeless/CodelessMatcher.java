// Stand-in for Facebook's CodelessMatcher (R8 names); plain, never run by the game.
package com.facebook.appevents.codeless;

public class CodelessMatcher {
    public void b() {
    }
}
