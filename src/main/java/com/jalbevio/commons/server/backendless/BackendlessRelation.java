package com.jalbevio.commons.server.backendless;

import e.c.e.x.c_2;

public class BackendlessRelation {
	/**
	 * Serialized under this key instead of the field name.
	 */
	@c_2("___class")
	public final String className;
	public final String objectId;

	public BackendlessRelation(String className, String objectId) {
		this.className = className;
		this.objectId = objectId;
	}
}
