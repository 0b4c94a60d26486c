package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Installations' component interface. */
public interface FirebaseInstallationsApi {
    Task<String> getId();
}
