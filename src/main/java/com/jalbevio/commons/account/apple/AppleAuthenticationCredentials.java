/*
 * Immutable holder for the Apple identity that login returns. The manager stores it encrypted in
 * secure preferences and rebuilds it from JSON on restore.
 */
package com.jalbevio.commons.account.apple;

import com.jalbevio.commons.server.SerializedClass;

@SerializedClass
public final class AppleAuthenticationCredentials {
	/**
	 * No-argument constructor for the serializer. The nulls are required because Java needs every
	 * final field assigned in each constructor.
	 */
	@SuppressWarnings("unused")
	private AppleAuthenticationCredentials () {
		this.user = null;
		this.email = null;
		this.name = null;
		this.refreshToken = null;
	}

	public AppleAuthenticationCredentials (String user, String email, String name, String refreshToken) {
		this.user = user;
		this.email = email;
		this.name = name;
		this.refreshToken = refreshToken;
	}

    public final String user;
    public final String email;
    public final String name;
    public final String refreshToken;
}
