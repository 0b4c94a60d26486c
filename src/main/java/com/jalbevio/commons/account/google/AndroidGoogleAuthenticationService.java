/*
 * Signs in with Google on Android through the Credential Manager. login asks for a Google ID token
 * credential, reads the user id from the token and hands back GoogleAuthenticationCredentials,
 * while logout clears the stored credential state. Both first pass init, which needs privacy
 * consent and lazily builds the manager and client id from the activity. The activity is set at
 * construction or through setActivity. Each call creates its own single-thread executor, and
 * results arrive on it, not on the calling thread.
 */
package com.jalbevio.commons.account.google;

import android.app.Activity;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.robovm.pods.Callback2;
import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;
import org.robovm.pods.android.ActivityConfigurable;
import org.robovm.pods.android.AndroidConfig;

@PlatformClass
final class AndroidGoogleAuthenticationService implements GoogleAuthenticationService, ActivityConfigurable {

	private static final SecureRandom RANDOM = new SecureRandom();

	private CredentialManager credentialManager;
	private String serverClientId;
	private Activity activity;

	public AndroidGoogleAuthenticationService() {
		setActivity(AndroidConfig.getLaunchActivity());
	}

	/**
	 * Reports availability unconditionally; consent and setup are checked only when login or
	 * logout runs.
	 */
	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public void login(final Callback2<GoogleAuthenticationCredentials, Throwable> callback) {
		// Without consent, login fails with an IllegalStateException instead of prompting the
		// user.
		if (!init()) {
			callback.invoke(null, new IllegalStateException("AndroidGoogleAuthenticationService not initialized!"));
			return;
		}

		// Requests the Sign in with Google flow for this server client id, with a fresh random
		// nonce for each attempt.
		GetSignInWithGoogleOption signInWithGoogleOption = new GetSignInWithGoogleOption.Builder(serverClientId)
			.setNonce(getNonce())
			.build();

		GetCredentialRequest request = new GetCredentialRequest.Builder()
			.addCredentialOption(signInWithGoogleOption)
			.build();

		CancellationSignal cancellationSignal = new CancellationSignal();
		// Cancellation reports neither credentials nor an error.
		cancellationSignal.setOnCancelListener(() -> callback.invoke(null, null));
		credentialManager.getCredentialAsync(activity, request, cancellationSignal, Executors.newSingleThreadExecutor(),
			new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {

				@Override
				public void onResult(GetCredentialResponse getCredentialResponse) {
					handleSignIn(getCredentialResponse, callback);
				}

				@Override
				public void onError(GetCredentialException e) {
					Log.error("GoogleAuthenticationManager", "Failed to get credential!", e);
					callback.invoke(null, e);
				}
			});
	}

	@Override
	public void logout() {
		// Without consent, logout does nothing and reports nothing.
		if (!init()) {
			return;
		}

		ClearCredentialStateRequest clearCredentialStateRequest = new ClearCredentialStateRequest();
		CancellationSignal cancellationSignal = new CancellationSignal();
		credentialManager.clearCredentialStateAsync(clearCredentialStateRequest, cancellationSignal, Executors.newSingleThreadExecutor(),
			new CredentialManagerCallback<Void, ClearCredentialException>() {

				@Override
				public void onResult(Void result) {
					Log.debug("GoogleAuthenticationManager", "Successfully cleared Google credentials!");
				}

				@Override
				public void onError(ClearCredentialException e) {
					Log.error("GoogleAuthenticationManager", "Failed to clear Google credentials!", e);
				}
			});
	}

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The manager and client id are built once, from the activity current at the first successful
	 * call, and a later setActivity does not rebuild them. The client id is looked up as a string
	 * resource by name at runtime.
	 */
	private boolean init() {
		if (!PrivacyManager.getInstance().hasConsent()) {
			return false;
		}

		if (credentialManager == null) {
			credentialManager = CredentialManager.create(activity);
			serverClientId = activity.getString(activity.getResources().getIdentifier("default_web_client_id", "string", activity.getPackageName()));
		}
		return true;
	}

	/**
	 * Draws 16 characters uniformly from 16 symbols, 4 bits each, for 64 random bits per nonce.
	 */
	private String getNonce() {
		String chars = "abcdef1234567890";
		StringBuilder sb = new StringBuilder(16);
		for (int i = 0; i < 16; i++) {
			sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
		}
		return sb.toString();
	}

	/**
	 * Only a custom credential of the Google ID token type is turned into credentials.
	 */
	private void handleSignIn(GetCredentialResponse result, Callback2<GoogleAuthenticationCredentials, Throwable> callback) {
		Credential credential = result.getCredential();
		if (credential instanceof CustomCredential) {
			if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
				GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
				try {
					// extract the user id ("sub") from the token payload
					String idToken = googleIdTokenCredential.getIdToken();
					// An ID token is a JWT made of three dot-separated base64url parts. The middle
					// part is the JSON payload, decoded here without padding, and its "sub" claim
					// is the Google user id. A malformed token throws, and the error is passed to
					// the callback.
					String[] chunks = idToken.split("\\.");
					String payload = new String(Base64.decode(chunks[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
					JSONObject jsonObject = new JSONObject(payload);
					String userId = (String) jsonObject.get("sub");
					// The arguments are the user id, then the email from getId, the display name
					// and the raw token.
					GoogleAuthenticationCredentials credentials = new GoogleAuthenticationCredentials(userId, googleIdTokenCredential.getId(),
						googleIdTokenCredential.getDisplayName(), idToken);
					callback.invoke(credentials, null);
				} catch (Exception e) {
					Log.error("GoogleAuthenticationManager", "Failed to extract user id from token!", e);
					callback.invoke(null, e);
				}
			}
		}
	}
}
