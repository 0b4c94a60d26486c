package com.jalbevio.commons.account.backendless;

import e.c.e.x.c_2;

class LoginResponse {

	/**
	 * Maps the JSON field user-token to this field.
	 */
	@c_2("user-token")
	String userToken;
}
