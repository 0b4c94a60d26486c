// Stand-in for Facebook's FeatureManager (R8 names); plain, never run by the game.
package com.facebook.internal;

public class FeatureManager {
    public static boolean b(Feature feature) {
        return false;
    }

    public enum Feature {
        ModelRequest,
        CrashShield,
        ThreadCheck
    }

    public interface Callback {
        void b(boolean enabled);
    }
}
