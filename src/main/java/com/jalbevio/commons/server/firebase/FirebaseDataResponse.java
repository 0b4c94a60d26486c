/*
 * Receives a call's outcome; in the callbacks shown, data is null whenever error is set.
 */
package com.jalbevio.commons.server.firebase;

public interface FirebaseDataResponse<T> {
    void onResult(final T data, final Throwable error);
}
