/*
 * Android implementation of the field-value factory: each method forwards to the matching static
 * FieldValue factory in the Firebase SDK and returns the result as a plain Object, so shared code
 * can build these markers through FirestoreFieldValueImpl alone.
 */
package com.jalbevio.commons.server.firebase.firestore;

import com.google.firebase.firestore.FieldValue;

import org.robovm.pods.PlatformClass;

@PlatformClass
final class AndroidFirestoreFieldValueImpl implements FirestoreFieldValueImpl {

    public AndroidFirestoreFieldValueImpl() {
    }

    @Override
    public Object delete() {
        return FieldValue.delete();
    }

    @Override
    public Object serverTimestamp() {
        return FieldValue.serverTimestamp();
    }

    @Override
    public Object arrayUnion(Object... elements){
        return FieldValue.arrayUnion(elements);
    }

    @Override
    public Object arrayRemove(Object... elements){
        return FieldValue.arrayRemove(elements);
    }

    @Override
    public Object increment(long l) {
        return FieldValue.increment(l);
    }

    @Override
    public Object increment(double d) {
        return FieldValue.increment(d);
    }

}
