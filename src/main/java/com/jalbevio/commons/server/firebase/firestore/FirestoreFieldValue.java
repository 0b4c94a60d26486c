/*
 * Final class with no declared members; the sentinel factories live in FirestoreFieldValueImpl.
 */
package com.jalbevio.commons.server.firebase.firestore;

public final class FirestoreFieldValue {
}
