/*
 * Immutable reference to a stored object, serialized by Gson as objectId plus the class name under
 * the key ___class.
 */
package com.jalbevio.commons.server.backendless;

import com.google.gson.annotations.SerializedName;

public class BackendlessRelation {
	@SerializedName("___class")
	public final String className;
	public final String objectId;

	public BackendlessRelation(String className, String objectId) {
		this.className = className;
		this.objectId = objectId;
	}
}
