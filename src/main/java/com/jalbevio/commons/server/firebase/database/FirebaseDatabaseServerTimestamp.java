package com.jalbevio.commons.server.firebase.database;

/**
 * The realtime database's server timestamp placeholder, one shared value; the launcher resets it
 * on a restart.
 */
public final class FirebaseDatabaseServerTimestamp {
    private static FirebaseDatabaseServerTimestamp instance;

    private FirebaseDatabaseServerTimestamp() {
    }

    public static FirebaseDatabaseServerTimestamp getInstance() {
        // Made on the first call; later calls return the same object until the field is cleared.
        if (instance == null) {
            instance = new FirebaseDatabaseServerTimestamp();
        }
        return instance;
    }
}
