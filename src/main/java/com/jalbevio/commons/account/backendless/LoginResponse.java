/*
 * Holds the session token that login returns under the key user-token.
 */
package com.jalbevio.commons.account.backendless;

import com.google.gson.annotations.SerializedName;

class LoginResponse {

	@SerializedName("user-token")
	String userToken;
}
