package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

/** Stand-in for Google Identity's id token credential, read from a credential's data. */
public class GoogleIdTokenCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    public static final String BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    public static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
    public static final String BUNDLE_KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME";

    private final Bundle data;

    private GoogleIdTokenCredential(Bundle data) {
        this.data = data;
    }

    /**
     * Nothing is checked here, unlike the real createFrom, which throws on invalid data.
     */
    public static GoogleIdTokenCredential createFrom(Bundle data) {
        return new GoogleIdTokenCredential(data);
    }

    public String getIdToken() {
        return data.getString(BUNDLE_KEY_ID_TOKEN);
    }

    public String getId() {
        return data.getString(BUNDLE_KEY_ID);
    }

    public String getDisplayName() {
        return data.getString(BUNDLE_KEY_DISPLAY_NAME);
    }
}
