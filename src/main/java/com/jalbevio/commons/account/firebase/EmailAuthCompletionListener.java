/*
 * Completion listener for Firebase email-auth tasks that forwards each task to the service. Kind 0
 * sends it to the registration handler; any other kind goes to the login handler. The callbacks
 * are raw types and pass through unchanged.
 */
package com.jalbevio.commons.account.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import org.robovm.pods.Callback1;

public final class EmailAuthCompletionListener implements OnCompleteListener<AuthResult> {

	/**
	 * Only 0 is singled out; the service creates listeners with 0 for registration and 1 for
	 * login.
	 */
	public final int kind;
	public final AndroidFirebaseAccountService service;
	public final Callback1 callback;
	public final Callback1 errorCallback;

	public EmailAuthCompletionListener(AndroidFirebaseAccountService service, Callback1 callback, Callback1 errorCallback, int kind) {
		this.kind = kind;
		this.service = service;
		this.callback = callback;
		this.errorCallback = errorCallback;
	}

	@Override
	public final void onComplete(Task<AuthResult> task) {
		switch (kind) {
		case 0: AndroidFirebaseAccountService.dispatchRegisterResult(service, callback, errorCallback, task); break;
		default: AndroidFirebaseAccountService.dispatchLoginResult(service, callback, errorCallback, task); break;
		}
	}

}
