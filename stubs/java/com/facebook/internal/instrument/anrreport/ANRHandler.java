// Stand-in for Facebook's ANRHandler; plain, never run by the game.
package com.facebook.internal.instrument.anrreport;

public class ANRHandler {

    public static final java.util.concurrent.atomic.AtomicBoolean a = new java.util.concurrent.atomic.AtomicBoolean();

    public static void a() {
    }
}
