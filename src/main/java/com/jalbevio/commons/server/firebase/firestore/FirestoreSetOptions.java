/*
 * Final class for set-operation options; it declares no members.
 */
package com.jalbevio.commons.server.firebase.firestore;

public final class FirestoreSetOptions {
}
