/*
 * Delayed retry for fetching Firebase user data, scheduled by the service after a failed token
 * fetch. Both kinds end in the service's getUserData: kind 0, used when the token was null, goes
 * through dispatchUserDataRetry, and any other kind goes through dispatchUserData.
 */
package com.jalbevio.commons.account.firebase;

import org.robovm.pods.Callback1;

public final class UserDataRetryTask implements Runnable {

	public final int kind;
	public final AndroidFirebaseAccountService service;
	public final Callback1 callback;
	public final Callback1 errorCallback;

	public UserDataRetryTask(AndroidFirebaseAccountService service, Callback1 callback, Callback1 errorCallback, int kind) {
		this.kind = kind;
		this.service = service;
		this.callback = callback;
		this.errorCallback = errorCallback;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0: AndroidFirebaseAccountService.dispatchUserDataRetry(service, callback, errorCallback); break;
		default: AndroidFirebaseAccountService.dispatchUserData(service, callback, errorCallback); break;
		}
	}

}
