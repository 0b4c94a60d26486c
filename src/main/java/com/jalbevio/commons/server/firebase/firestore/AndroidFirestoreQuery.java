/*
 * Android query base that only records the database it belongs to, fixed once in the constructor.
 */
package com.jalbevio.commons.server.firebase.firestore;

class AndroidFirestoreQuery implements FirestoreQuery {
    public final AndroidFirestoreDatabase database;

    public AndroidFirestoreQuery(final AndroidFirestoreDatabase database) {
        this.database = database;
    }
}
