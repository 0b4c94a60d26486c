/*
 * Mutable carrier for the signed-in user's id, name, email and ID token, marked for serialization.
 */
package com.jalbevio.commons.account.firebase;

import com.jalbevio.commons.server.SerializedClass;

@SerializedClass
public class FirebaseUserData {
	public String uid;
	public String name;
	public String email;
	public String token;
}
