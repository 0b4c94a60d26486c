/*
 * Platform contract for Firestore special field values (delete, server timestamp, array union or
 * removal, increment), returned as opaque Objects.
 */
package com.jalbevio.commons.server.firebase.firestore;

import org.robovm.pods.PlatformClass;

@PlatformClass
public interface FirestoreFieldValueImpl {

    Object delete();

    Object serverTimestamp();

    Object arrayUnion(Object... elements);

    Object arrayRemove(Object... elements);

    Object increment(long l);

    Object increment(double d);

}
