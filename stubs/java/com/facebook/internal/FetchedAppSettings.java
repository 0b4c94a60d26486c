// Stand-in for Facebook's FetchedAppSettings (R8 names); plain, never run by the game.
package com.facebook.internal;

public class FetchedAppSettings {
    public String k;
}
