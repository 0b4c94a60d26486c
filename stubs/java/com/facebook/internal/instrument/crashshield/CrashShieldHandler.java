// Stand-in for Facebook's CrashShieldHandler (R8 names); plain, never run by the game.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class CrashShieldHandler {
    public static final Set<Object> a = Collections.newSetFromMap(new WeakHashMap<>());

    public static void a(Object owner, Throwable e) {
    }

    public static boolean b;
}
