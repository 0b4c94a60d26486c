package com.jalbevio.commons.server.firebase.firestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Transaction;

/**
 * Serves either as a transaction function (target is the database, callback the user function)
 * or as a completion listener for a document read (target is the document, callback the listener).
 */
public final class DocumentTaskAdapter implements Transaction.Function, OnCompleteListener {

    public final Object target;
    public final Object callback;

    public DocumentTaskAdapter(final Object target, final Object callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object apply(final Transaction transaction) {
        // Valid only when target is an AndroidFirestoreDatabase and callback a
        // FirestoreTransaction.Function.
        return AndroidFirestoreDatabase.runTransactionFunction((AndroidFirestoreDatabase)target, (FirestoreTransaction.Function)callback, transaction);
    }

    @Override
    public void onComplete(final Task task) {
        AndroidFirestoreDocument document = (AndroidFirestoreDocument)target;
        FirestoreDocumentListener listener = (FirestoreDocumentListener)callback;

        // On success the listener receives a wrapped snapshot and a null error; on failure a null
        // snapshot and the task's exception.
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot)task.getResult();
            listener.onEvent(new AndroidFirestoreDocumentSnapshot(document, snapshot), null);
        } else {
            listener.onEvent(null, task.getException());
        }
    }
}
