/*
 * Final class for field paths, declaring no members of its own.
 */
package com.jalbevio.commons.server.firebase.firestore;

public final class FirestoreFieldPath {


}
