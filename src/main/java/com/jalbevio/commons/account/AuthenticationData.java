/*
 * Holds the signed-in user's credentials and identity as one persisted object. It is loaded from
 * storage on first access, and each setter given a non-null value writes it back through store().
 */
package com.jalbevio.commons.account;

import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;

@SerializedClass
public class AuthenticationData extends Storage<AuthenticationData> {

	private static AuthenticationData instance;

	private String email;
	private String password;
	private String userToken;
	private String id;
	private String username;

	private AuthenticationData() {}

	public static AuthenticationData getInstance() {
		if (null == instance) {
			StorageManager storage = StorageManager.getInstance();
			// The class's full name is the storage key, and whatever the load returns is kept for
			// all later calls.
			instance = (AuthenticationData)storage.load(AuthenticationData.class, AuthenticationData.class.getName());
		}
		return instance;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getUserId() {
		return id;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getUsername() {
		return username;
	}

	public void setEmail(String email) {
		// Assigning null changes only the in-memory value; it is persisted only when a later
		// non-null setter calls store().
		this.email = email;
		if (email != null) {
			store();
		}
	}

	public void setPassword(String password) {
		this.password = password;
		if (password != null) {
			store();
		}
	}

	public void setUserId(String id) {
		this.id = id;
		if (id != null) {
			store();
		}
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
		if (userToken != null) {
			store();
		}
	}

	public void setUsername(String username) {
		this.username = username;
		if (username != null) {
			store();
		}
	}

}
