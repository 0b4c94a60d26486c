/*
 * Immutable holder of a Google sign-in result (user id, email, display name and raw ID token),
 * marked @SerializedClass so it can be stored and read back.
 */
package com.jalbevio.commons.account.google;

import com.jalbevio.commons.server.SerializedClass;

@SerializedClass
public final class GoogleAuthenticationCredentials {

	@SuppressWarnings("unused")
	public final String user;
	@SuppressWarnings("unused")
	public final String email;
	@SuppressWarnings("unused")
	public final String name;
	@SuppressWarnings("unused")
	public final String idToken;

	/**
	 * Leaves every field null; this no-argument constructor exists for reflective creation.
	 */
	@SuppressWarnings("unused")
	private GoogleAuthenticationCredentials() {
		this.user = null;
		this.email = null;
		this.name = null;
		this.idToken = null;
	}

	public GoogleAuthenticationCredentials(String user, String email, String name, String idToken) {
		this.user = user;
		this.email = email;
		this.name = name;
		this.idToken = idToken;
	}
}
