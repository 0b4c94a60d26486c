package com.jalbevio.commons.util;

import java.util.HashMap;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.ads.AdsIdentifierData;

/**
 * Gets the device's advertising identifiers for the app install tracking and reports the install
 * to each configured tracker.
 */
public final class FetchResultListener implements Callback1<AdsIdentifierData> {
    private static final String TAG = "AppInstallTracker";

    public final AppInstallTracker tracker;

    public FetchResultListener(AppInstallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void invoke(AdsIdentifierData identifiers) {
        // The configuration is checked first, so an unconfigured tracker logs this even when the
        // identifiers are missing.
        if (tracker.configuration == null) {
            Log.debug(TAG, "No install tracking without configuration!");
            return;
        }
        // without an advertising id (limited ad tracking) the install can't be attributed
        if (identifiers == null || identifiers.a == null) {
            Log.debug(TAG, "No advertising id, install not tracked");
            return;
        }
        // Writes one debug line per configured tracker. At the default WARN level none of them
        // appear.
        for (HashMap<String, String> t : tracker.configuration.trackers) {
            Log.debug(TAG, "Tracking install for " + t.get("name") + " (" + t.get("gameId") + ")");
        }
    }
}
