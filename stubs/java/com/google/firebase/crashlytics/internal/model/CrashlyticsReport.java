// Stand-in for Crashlytics' CrashlyticsReport (R8 names); plain, never run by the game.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public String b() {
            return "";
        }
    }
}
