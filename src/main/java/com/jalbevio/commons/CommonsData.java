package com.jalbevio.commons;

import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;

/**
 * Persisted through StorageManager with the class name as key. resetSingletons nulls instance, so
 * the next access loads it again.
 */
@SerializedClass
public class CommonsData extends Storage<CommonsData> {
    private static CommonsData instance;

    private long gameInstallTime;
    private boolean registered;

    private CommonsData() {

    }

    public static CommonsData getInstance() {
        if (instance == null) {
            instance = (CommonsData) StorageManager.getInstance().load(CommonsData.class, CommonsData.class.getName());
        }
        return instance;
    }

    public static void install() {
        CommonsData data = getInstance();
        // Zero means no time was recorded yet, so the first install time is stored once and kept.
        if (data.gameInstallTime == 0) {
            data.gameInstallTime = System.currentTimeMillis();
            data.store();
        }
    }

    public long getGameInstallTime() {
        return gameInstallTime;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Every call writes to storage, even when already registered.
     */
    public void setRegistered() {
        registered = true;
        store();
    }
}
