// Stand-in for Facebook app events' IntegrityManager (R8 names); plain, never run by the game.
package com.facebook.appevents.integrity;

public class IntegrityManager {
    public static boolean b;
    public static boolean c;
}
