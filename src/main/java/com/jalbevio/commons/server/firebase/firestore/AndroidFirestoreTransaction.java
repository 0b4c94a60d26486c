/*
 * Android counterpart of FirestoreTransaction, declaring no members of its own.
 */
package com.jalbevio.commons.server.firebase.firestore;

final class AndroidFirestoreTransaction implements FirestoreTransaction {

}
