// Stand-in for Facebook app events' AccessTokenAppIdPair (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
    public String a;
}
