package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

/** Stand-in for Google Identity's sign-in-with-Google option. */
public class GetSignInWithGoogleOption extends CredentialOption {
    public final String serverClientId;
    public final String nonce;

    GetSignInWithGoogleOption(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }

    public static class Builder {
        private final String serverClientId;
        private String nonce;

        public Builder(String serverClientId) {
            this.serverClientId = serverClientId;
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public GetSignInWithGoogleOption build() {
            return new GetSignInWithGoogleOption(serverClientId, nonce);
        }
    }
}
