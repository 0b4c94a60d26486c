/*
 * Platform-neutral contract for Firebase account operations. Login and registration report a
 * FirebaseUserData on success or a Throwable on failure through separate callbacks, and
 * isAuthenticated answers synchronously.
 */
package com.jalbevio.commons.account.firebase;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

@PlatformClass
public interface FirebaseAccountService {

	void fetchInstanceId(Callback1<String> applicationCallback);

	boolean isAuthenticated();

	void loginWithEmailAndPassword(String email, String password, Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback);

	void logout();

	void registerWithEmailAndPassword(String email, String password,
			Callback1<FirebaseUserData> applicationCallback, Callback1<Throwable> errorCallback);

	void setCrashlyticsUID(String uid);

}
