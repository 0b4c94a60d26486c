// Stand-in for Crashlytics' CrashlyticsReportPersistence (R8 names); plain, never run by the game.
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    public static int f;
}
