package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in for Firebase Installations: one local installation id, made on first use. */
public class FirebaseInstallations implements FirebaseInstallationsApi {
    private static FirebaseInstallations instance;

    /**
     * A new random id each process, unlike Firebase, which keeps one persisted id across launches.
     */
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    @Override
    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
