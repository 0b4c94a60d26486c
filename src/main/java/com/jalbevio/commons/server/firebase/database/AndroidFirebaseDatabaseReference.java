package com.jalbevio.commons.server.firebase.database;

/**
 * Reference into the Firebase realtime database of the Android platform. The database may only be
 * used once Firebase authentication has a user: the launcher locks it at start and the auth state
 * listener unlocks it.
 */
public final class AndroidFirebaseDatabaseReference {
    /**
     * One static flag for all references; false until set.
     */
    public static boolean UNLOCKED;

    private AndroidFirebaseDatabaseReference() {
    }
}
