// Stand-in for Firebase Installations' InstallationTokenResult; plain, never run by the game.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();

    public String a() {
        return getToken();
    }
}
