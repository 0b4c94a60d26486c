package androidx.credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.credentials' CredentialManager: plain sign-in. A request with a
 * sign-in-with-Google option answers with a Google id token credential for one local user
 * ("local-google-user"); anything else fails as "no credential".
 */
public class CredentialManager {
    public static final String LOCAL_USER_ID = "local-google-user";

    private CredentialManager() {
    }

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        for (CredentialOption option : request.credentialOptions) {
            if (option instanceof GetSignInWithGoogleOption) {
                String payload = "{\"sub\":\"" + LOCAL_USER_ID + "\",\"nonce\":\""
                    + ((GetSignInWithGoogleOption) option).nonce + "\"}";
                String idToken = "e30." + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".local";
                Bundle data = new Bundle();
                data.putString(GoogleIdTokenCredential.BUNDLE_KEY_ID_TOKEN, idToken);
                data.putString(GoogleIdTokenCredential.BUNDLE_KEY_ID, LOCAL_USER_ID + "@localhost");
                data.putString(GoogleIdTokenCredential.BUNDLE_KEY_DISPLAY_NAME, "Local Player");
                Credential credential = new CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
                executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
                return;
            }
        }
        executor.execute(() -> callback.onError(new GetCredentialException("No credentials available")));
    }

    public void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
