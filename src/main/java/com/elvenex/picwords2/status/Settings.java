package com.elvenex.picwords2.status;

import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;

/**
 * Local settings of the device that are not synced with the account; holds the tracker of the
 * level played last. Stored under its class name.
 */
public class Settings extends Storage<Settings> {

    private static Settings instance;

    public static Settings getInstance() {
        // Loaded from storage under the class name on first use; later calls return the same
        // object.
        if (instance == null)
            instance = StorageManager.getInstance().load(Settings.class, Settings.class.getName());
        return instance;
    }

    private LevelTracker levelTracker;

    private Settings() {
    }

    public LevelTracker getLevelTracker() {
        return levelTracker;
    }

    public void setLevelTracker(LevelTracker levelTracker) {
        this.levelTracker = levelTracker;
        // Each change is written at once.
        store();
    }
}
