// Stand-in for Facebook's CrashHandler (R8 names); plain, never run by the game.
package com.facebook.internal.instrument.crashreport;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static final Companion Companion = new Companion();
    private static CrashHandler instance;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
    }

    public static CrashHandler a() {
        return instance;
    }

    public static void b(CrashHandler handler) {
        instance = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
    }

    public static class Companion {
        public void a() {
        }
    }
}
