/*
 * Keeps an anonymous account signed in to a REST user backend and lets account data be loaded or
 * saved only once a session is confirmed. authenticate picks the step: with no stored user token
 * it registers (when no credentials exist) or logs in; with a token but no confirmed session it
 * validates the token, and falls back to login if that fails. The inherited authenticating flag
 * lets only one of these asynchronous requests run at a time. Failed requests schedule
 * authenticate again after a fixed delay, and failed data calls report a null Throwable when there
 * is no session.
 */
package com.jalbevio.commons.account.backendless;

import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.TimerUtils;

import java.util.Map;

import org.robovm.pods.Callback1;

public class BackendlessAccountManager extends AccountManager {

	/**
	 * Delay passed to TimerUtils.schedule before authenticate runs again after a failed login or
	 * registration.
	 */
	private static final float RETRY_AUTHENTICATION_INTERVAL = 30;

	/**
	 * Set true only by a successful login or session validation and never reset in this class, so
	 * once true authenticate skips validation while a token is stored.
	 */
	private volatile boolean sessionValid;

	/**
	 * Checks only that a token is stored, not that the server still accepts it; validateSession
	 * does that.
	 */
	private boolean isAuthenticated() {
		return AuthenticationData.getInstance().getUserToken() != null;
	}

	private void login() {
		// A call made while another request is in flight returns without doing anything and is not
		// queued.
		if(authenticating)
			return;
		authenticating = true;
		BackendlessAccountService.getInstance().login(response -> {
			AuthenticationData.getInstance().setUserToken(response.userToken);

			Debug.log(TAG, "LOGIN: Success");
			sessionValid = true;
			authenticating = false;
		}, e -> {
			authenticating = false;
			if(e instanceof ServerError) {
				ServerError e1 = (ServerError) e;
				// The code logs these error codes as invalid credentials and answers them by
				// registering a fresh user (register(false)) instead of retrying; any other error
				// retries after the delay.
				if(e1.errorCode == 3003 || e1.errorCode == 3006) {
					Debug.err(TAG, "LOGIN: User credentials are invalid!");
					// authenticating was cleared just above, so register's guard lets this call
					// through.
					register(false);
					return;
				}
			}
			Debug.err(TAG, "LOGIN: Failed: " + e);
			scheduleRetryAuthentication();
		});
	}

	/**
	 * firstRegistration is true when CommonsData has never recorded a registration: the account
	 * data returned by the server then seeds the local account; otherwise the existing local data
	 * is saved.
	 */
	private void register(boolean firstRegistration) {
		if(authenticating)
			return;
		authenticating = true;
		BackendlessAccountService.getInstance().register(response -> {
			AuthenticationData authData = AuthenticationData.getInstance();
			authData.setUserId(response.objectId);
			authData.setUsername(response.username);
			authData.setPassword(response.password);
			// Cleared before login() below, otherwise login's guard would return at once and no
			// token would ever be fetched.
			authenticating = false;

			Debug.log(TAG, "REGISTER: Success");
			if(firstRegistration) {
				CommonsData.getInstance().setRegistered();
				getAccountData().updateFromRegistration(response.accountData);
			} else
				saveData();
			login();
		}, e -> {
			Debug.err(TAG, "REGISTER: Failed: " + e);
			authenticating = false;
			scheduleRetryAuthentication();
		});
	}

	private void scheduleRetryAuthentication() {
		TimerUtils.schedule(this::authenticate, RETRY_AUTHENTICATION_INTERVAL);
	}

	/**
	 * Without a token there is nothing to validate, so it returns and waits for authenticate to
	 * take the login path.
	 */
	private void validateSession() {
		if(authenticating || AuthenticationData.getInstance().getUserToken() == null)
			return;
		authenticating = true;
		BackendlessAccountService.getInstance().validateSession(() -> {
			Debug.log(TAG, "VALIDATE SESSION: Success");
			sessionValid = true;
			authenticating = false;
		}, e -> {
			Debug.err(TAG, "VALIDATE SESSION: Failed: " + e);
			authenticating = false;
			// authenticating is reset first so this login is not blocked by its own guard.
			login();
		});
	}

	@Override
	public void authenticate() {
		// Example: token null and credentials stored goes to login(); token present with
		// sessionValid false goes to validateSession(); token present with sessionValid true does
		// nothing.
		if(!isAuthenticated()) {
			if(!isRegistered())
				register(!CommonsData.getInstance().isRegistered());
			else
				login();
		} else if(!sessionValid)
			validateSession();
	}

	@Override
	protected <T extends AbstractAccountData> void loadDataExecute(Callback1<T> callback, Callback1<Throwable> error) {
		// Without a confirmed session the error callback gets null rather than an exception.
		if(sessionValid)
			BackendlessAccountService.getInstance().loadAccountData(callback, error);
		else
			error.invoke(null);
	}

	@Override
	public void registerWithFacebook() {
		// Facebook registration is marked complete at once, with no server request.
		completeFacebookRegistration();
	}

	@Override
	protected <T extends AbstractAccountData> void saveDataExecute(T data, Runnable success, Callback1<Throwable> error) {
		if(sessionValid)
			BackendlessAccountService.getInstance().saveAccountData(data, success, error);
		else
			error.invoke(null);
	}

	@Override
	protected void updateDataExecute(Map<String, Object> update, Runnable success, Callback1<Throwable> error) {
		// No request is sent: the update is reported as successful whenever a session is
		// confirmed.
		if(sessionValid)
			success.run();
		else
			error.invoke(null);
	}
}
