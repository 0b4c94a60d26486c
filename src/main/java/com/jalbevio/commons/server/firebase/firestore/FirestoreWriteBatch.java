/*
 * Write-batch handle returned by FirestoreDatabase.batch; it declares no methods.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreWriteBatch {
}
