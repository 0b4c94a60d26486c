// Stand-in for Facebook's CodelessManager (R8 names); plain, never run by the game.
package com.facebook.appevents.codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public class CodelessManager {
    public static final AtomicBoolean g = new AtomicBoolean();
    public static String e;
    public static ViewIndexer d;
    public static boolean h;

    public static String a() {
        return null;
    }
}
