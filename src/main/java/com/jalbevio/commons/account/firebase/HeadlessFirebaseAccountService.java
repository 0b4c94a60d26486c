/*
 * Test version of the Firebase account service that never contacts a server. Login and
 * registration only set an authenticated flag and return user data. The uid is the stored
 * AuthenticationData user id, or a new random 16-character id if none is stored. logout clears the
 * flag, and the instance id is always null.
 */
package com.jalbevio.commons.account.firebase;

import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.util.StringUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessFirebaseAccountService implements FirebaseAccountService {

	private String authToken;
	private boolean authenticated;

	public HeadlessFirebaseAccountService () {
	}

	@Override
	public void fetchInstanceId(Callback1<String> applicationCallback) {
		if (applicationCallback != null) {
			applicationCallback.invoke(null);
		}
	}

	@Override
	public boolean isAuthenticated() {
		return authenticated;
	}

	@Override
	public void loginWithEmailAndPassword(String email, String password,
			Callback1<FirebaseUserData> applicationCallback, Callback1<Throwable> errorCallback) {
		authenticated = true;
		// Login returns the stored uid, or a new one if none is stored.
		applicationCallback.invoke(getUserData(true));
	}

	@Override
	public void logout() {
		authenticated = false;
	}

	@Override
	public void registerWithEmailAndPassword(String email, String password,
			Callback1<FirebaseUserData> applicationCallback, Callback1<Throwable> errorCallback) {
		authenticated = true;
		// Gives the same result as login; registering never rejects an already stored id.
		applicationCallback.invoke(getUserData(true));
	}

	@Override
	public void setCrashlyticsUID(String uid) {
		// not supported in Headless...
	}

	private FirebaseUserData getUserData (boolean forceNewUID) {
		FirebaseUserData userData = new FirebaseUserData();
		// Both callers pass true; with false the uid would be null.
		userData.uid = forceNewUID ? createUID() : null;
		userData.token = authToken;

		return userData;
	}

	private String createUID () {
		String userID = AuthenticationData.getInstance().getUserId();
		if (userID == null) {
			// Draws 16 characters from digits and the letters a to f in both cases. The result is
			// not stored here, so each call made without a stored id produces a new value.
			final String NUMBER = "1234567890";
			final String CHAR = "abcdefABCDEF";
			final int idLength = 16;
			userID = StringUtils.generateRandomString(NUMBER + CHAR, idLength);
		}
		return userID;
	}
}
