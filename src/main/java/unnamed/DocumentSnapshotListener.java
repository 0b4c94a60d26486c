/*
 * Adapts a listener of ViewSnapshot values into one that delivers DocumentSnapshot values for a
 * single document reference. An error is passed straight on with a null value. Otherwise the
 * snapshot must be non-null and hold at most one document, and the document for the reference's
 * key is looked up in it. The wrapped listener then gets a snapshot built from that document, or
 * an empty one for the reference's key when no document is found.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Assert;

public final class DocumentSnapshotListener implements EventListener {
    public final DocumentReference reference;
    public final EventListener listener;

    public DocumentSnapshotListener(DocumentReference documentReference, EventListener eventListener) {
        this.reference = documentReference;
        this.listener = eventListener;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        EventListener eventListener = this.listener;
        // An error returns before the asserts, so the checks on the snapshot only run for events
        // that carry a value.
        if (firebaseFirestoreException != null) {
            eventListener.onEvent(null, firebaseFirestoreException);
            return;
        }
        Assert.hardAssert(viewSnapshot != null, "Got event without value or error set");
        // A document query may yield zero or one match; two or more documents fail this assert
        // before any lookup.
        Assert.hardAssert(viewSnapshot.b.a.size() <= 1, "Too many documents returned on a document query");
        DocumentSet documentSet = viewSnapshot.b;
        DocumentReference documentReference = this.reference;
        Document document = (Document) documentSet.a.b(documentReference.a);
        // A found document takes its key, the view's e flag and the result of checking that key in
        // f.a. A missing one keeps the reference's own key with a null document and false in that
        // last position.
        DocumentSnapshot documentSnapshot = document != null ? new DocumentSnapshot(documentReference.b, document.getKey(), document, viewSnapshot.e, viewSnapshot.f.a.a(document.getKey())) : new DocumentSnapshot(documentReference.b, documentReference.a, null, viewSnapshot.e, false);
        eventListener.onEvent(documentSnapshot, null);
    }
}
