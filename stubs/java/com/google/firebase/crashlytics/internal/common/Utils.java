// Stand-in for Crashlytics' common Utils (R8 names); plain, never run by the game.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;

public class Utils {
    public static ExecutorService a;
}
