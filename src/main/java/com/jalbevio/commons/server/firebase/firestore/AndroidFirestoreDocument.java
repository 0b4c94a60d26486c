package com.jalbevio.commons.server.firebase.firestore;

import com.jalbevio.commons.account.AbstractAccountData;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

import java.util.HashMap;
import java.util.Map;

import org.robovm.pods.Callback1;

import unnamed.AccountDataCallback2;
import unnamed.CouponSaver;

/**
 * Document of the Android platform. Account data is kept as {"id": document id, "data": account
 * fields}, so updates of changed account fields go to "data.&lt;field&gt;". Every write reports
 * its error, or null on success, to its callback.
 */
final class AndroidFirestoreDocument implements FirestoreDocument {
    public final AndroidFirestoreDatabase database;
    public final DocumentReference reference;

    public AndroidFirestoreDocument(AndroidFirestoreDatabase database, DocumentReference reference) {
        this.database = database;
        this.reference = reference;
    }

    /** Consumes the saver's coupon: its document goes, so a code redeems once. */
    @Override
    public void write(CouponSaver callback) {
        // Deleting the document uses up the coupon; the callback gets the error, or null.
        report(reference.delete(), callback);
    }

    /** Reads the document once and hands the snapshot (or the error) to the listener. */
    @Override
    public void addListener(FirestoreDocumentListener listener) {
        // A single read, not a live listener: later changes to the document are not reported.
        reference.get().addOnCompleteListener(new DocumentTaskAdapter(this, listener));
    }

    @Override
    public void saveAccountData(AbstractAccountData accountData, Callback1 callback) {
        Map<String, Object> wrapper = new HashMap<>();
        // The document's own id is written into it beside the data.
        wrapper.put("id", reference.getId());
        wrapper.put("data", accountData);
        // set replaces the whole document, so fields absent from this account data are gone.
        report(reference.set(wrapper), callback);
    }

    @Override
    public void updateData(HashMap dataForUpdate, AccountDataCallback2 saveDataCallback) {
        Map<String, Object> fields = new HashMap<>();
        for (Object o : dataForUpdate.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // A key "coins" becomes "data.coins", a field path that changes only that field inside
            // data and leaves its siblings as they are.
            fields.put("data." + entry.getKey(), entry.getValue());
        }
        // Firestore's update fails when the document does not exist yet.
        report(reference.update(fields), saveDataCallback);
    }

    private static void report(Task<Void> task, Callback1 callback) {
        task.addOnCompleteListener(done -> {
            // A null callback drops the outcome.
            if (callback != null) {
                callback.invoke(done.getException());
            }
        });
    }
}
