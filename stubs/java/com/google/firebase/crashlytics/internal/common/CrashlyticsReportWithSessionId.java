// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (R8 names); plain, never run by the game.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsReportWithSessionId {
    /** The report file. */
    public File b() {
        return null;
    }

    /** The session id. */
    public String c() {
        return null;
    }
}
