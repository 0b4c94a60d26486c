/*
 * Android query snapshot meeting the Iterable contract of FirestoreQuerySnapshot through its
 * single iterator method.
 */
package com.jalbevio.commons.server.firebase.firestore;

import java.util.Iterator;

final class AndroidFirestoreQuerySnapshot implements FirestoreQuerySnapshot {

    @Override
    public final Iterator iterator() {
        throw null;
    }
}
