package com.jalbevio.commons.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App install attribution (Unity Ads): holds the trackers to notify about the first install.
 * The install event itself is sent by {@link FetchResultListener} once the advertising id is known.
 */
public final class AppInstallTracker {
    private static AppInstallTracker instance;

    /** The trackers to notify; null until the game configures them. */
    public Configuration configuration;

    private AppInstallTracker() {
    }

    public static AppInstallTracker getInstance() {
        // Created on the first call; configuration stays null until it is set.
        if (instance == null) {
            instance = new AppInstallTracker();
        }
        return instance;
    }

    /** One map per tracker, e.g. {"name": "unityads", "gameId": "..."}. */
    public static class Configuration {
        /**
         * FetchResultListener reads the keys "name" and "gameId" of each map. An empty list tracks
         * nothing.
         */
        public final List<HashMap<String, String>> trackers = new ArrayList<>();
    }
}
