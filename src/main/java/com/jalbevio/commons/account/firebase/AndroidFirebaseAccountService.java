/*
 * Android Firebase version of the account service. Email login and registration hand their task to
 * an EmailAuthCompletionListener, which routes back through the static dispatch methods to
 * handleLoginResult or handleRegisterResult. On success, the current user and its ID token are
 * read into FirebaseUserData; on failure, the exception is converted to a ServerError for the
 * error callback. A token fetch that fails or yields null is rescheduled through UserDataRetryTask
 * with a delay of 10 and no retry limit. Most entry points catch Throwable and log it, then return
 * a default or pass the throwable to the error callback.
 */
package com.jalbevio.commons.account.firebase;

import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.util.TimerUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class AndroidFirebaseAccountService implements FirebaseAccountService {

	public AndroidFirebaseAccountService() {
	}

	@Override
	public void fetchInstanceId(Callback1<String> applicationCallback) {
		((FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class)).getId().addOnCompleteListener(task -> {
			if (task.getException() != null) {
				Log.error("AccountManager", "Failed to get installations!", task.getException());
			}

			if (applicationCallback != null) {
				applicationCallback.invoke(task.isSuccessful() ? task.getResult() : null);
			}
		});
	}

	@Override
	public boolean isAuthenticated() {
		try {
			// Any throwable is logged and treated as not authenticated.
			return FirebaseAuth.getInstance().getCurrentUser() != null;
		} catch (Throwable e) {
			Log.error("AccountManager", "Failed to get current user!", e);
		}

		return false;
	}

	@Override
	public void loginWithEmailAndPassword(String email, String password, Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback) {
		try {
			// Kind 1 makes the listener route completion to handleLoginResult. A throwable raised
			// while starting the sign-in goes straight to errorCallback without conversion.
			FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener(new EmailAuthCompletionListener(this, applicationCallback, errorCallback, 1));
		} catch (Throwable e) {
			Log.error("AccountManager", "Failed to login with email!", e);
			errorCallback.invoke(e);
		}
	}

	@Override
	public void logout() {
		try {
			FirebaseAuth.getInstance().signOut();
		} catch (Throwable e) {
			Log.error("AccountManager", "Failed to logout!", e);
		}
	}

	@Override
	public void registerWithEmailAndPassword(String email, String password,
			Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback) {
		try {
			// Kind 0 makes the listener route completion to handleRegisterResult.
			FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).addOnCompleteListener(new EmailAuthCompletionListener(this, applicationCallback, errorCallback, 0));
		} catch (Throwable e) {
			Log.error("AccountManager", "Failed to register with email!", e);
			errorCallback.invoke(e);
		}
	}

	@Override
	public void setCrashlyticsUID(String uid) {
		FirebaseCrashlytics.getInstance().setUserId(uid);
	}

	/**
	 * Fetches the ID token without forcing a refresh (false), then fills uid, email, name and
	 * token from the current user.
	 */
	private void getUserData(Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback) {
		try {
			FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
			if (user != null) {
				user.getIdToken(false).addOnCompleteListener(task -> {
					if (task.isSuccessful()) {
						GetTokenResult result = (GetTokenResult) task.getResult();
						String token = result.getToken();
						if (token != null) {
							FirebaseUserData userData = new FirebaseUserData();
							userData.uid = user.getUid();
							userData.email = user.getEmail();
							userData.name = user.getDisplayName();
							userData.token = token;

							applicationCallback.invoke(userData);
						}
						else {
							// A successful task with a null token is retried as kind 0, which
							// dispatches back to this method.
							Log.error("AccountManager", "Failed to fetch user token!", task.getException());
							UserDataRetryTask retryTask = new UserDataRetryTask(this, applicationCallback, errorCallback, 0);
							TimerUtils.schedule(retryTask, 10);
						}
					} else {
						Log.error("AccountManager", "Failed to fetch user token!", task.getException());
						// A failed task is retried as kind 1, which also ends up back in this
						// method.
						UserDataRetryTask retryTask = new UserDataRetryTask(this, applicationCallback, errorCallback, 1);
						TimerUtils.schedule(retryTask, 10);
					}
				});
			} else {
				// With no signed-in user, the error callback receives null rather than an
				// exception.
				errorCallback.invoke(null);
			}
		} catch (Throwable e) {
			Log.error("AccountManager", "Failed to get user data!", e);
			errorCallback.invoke(e);
		}
	}

	private void handleLoginResult(Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback, Task<AuthResult> task) {
		if (task.isSuccessful()) {
			// if the user signed in successfully, read his data and return it to the application layer
			getUserData(applicationCallback, errorCallback);
		} else {
			Log.error("AccountManager", "Failed to signIn user with email and password!", task.getException());
			// The exception is converted so callers get a ServerError with a numeric code; a null
			// exception becomes null.
			errorCallback.invoke(exceptionToServerError(task.getException()));
		}
	}

	private void handleRegisterResult(Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback, Task<AuthResult> task) {
		if (task.isSuccessful()) {
			// if the user signed in successfully, read his data and return it to the application layer
			getUserData(applicationCallback, errorCallback);
		} else {
			Log.error("AccountManager", "Failed to create user with email and password!", task.getException());
			errorCallback.invoke(exceptionToServerError(task.getException()));
		}
	}

	private ServerError exceptionToServerError(Exception exception) {
		if (exception != null) {
			// Firebase Auth error codes
			int errorCode = 0;
			if (exception instanceof FirebaseAuthInvalidCredentialsException) {
				errorCode = 17004;
			} else if (exception instanceof FirebaseAuthUserCollisionException) {
				errorCode = 17007;
			} else if (exception instanceof FirebaseAuthInvalidUserException) {
				errorCode = 17011;
			} else if (exception instanceof FirebaseAuthRecentLoginRequiredException) {
				errorCode = 17014;
			}

			String message = exception.getMessage();
			ServerError error = new ServerError();
			error.message = message;
			error.errorCode = errorCode;
			// The same code is stored in both errorCode and statusCode.
			error.statusCode = errorCode;
			return error;
		}

		return null;
	}

	/**
	 * These static entry points let the listener and retry classes, which hold the service, reach
	 * its private handlers.
	 */
	public static void dispatchRegisterResult(AndroidFirebaseAccountService service,
			Callback1<FirebaseUserData> applicationCallback, Callback1<Throwable> errorCallback,
			Task<AuthResult> task) {
		service.handleRegisterResult(applicationCallback, errorCallback, task);
	}

	public static void dispatchLoginResult(AndroidFirebaseAccountService service,
			Callback1<FirebaseUserData> applicationCallback, Callback1<Throwable> errorCallback,
			Task<AuthResult> task) {
		service.handleLoginResult(applicationCallback, errorCallback, task);
	}

	/**
	 * Both user-data dispatchers call getUserData in the same way; retry kind 0 uses this one and
	 * kind 1 the next.
	 */
	public static void dispatchUserDataRetry(AndroidFirebaseAccountService service, Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback) {
		service.getUserData(applicationCallback, errorCallback);
	}

	public static void dispatchUserData(AndroidFirebaseAccountService service, Callback1<FirebaseUserData> applicationCallback,
			Callback1<Throwable> errorCallback) {
		service.getUserData(applicationCallback, errorCallback);
	}
}
