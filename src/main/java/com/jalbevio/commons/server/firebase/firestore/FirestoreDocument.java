/*
 * Operations on one document: a write reported to a CouponSaver, a listener registration, saving
 * account data, and a partial update from a map, each with its own callback type.
 */
package com.jalbevio.commons.server.firebase.firestore;

import com.jalbevio.commons.account.AbstractAccountData;

import java.util.HashMap;

import org.robovm.pods.Callback1;

import unnamed.AccountDataCallback2;
import unnamed.CouponSaver;

public interface FirestoreDocument {
    void write(CouponSaver callback);

    void addListener(FirestoreDocumentListener listener);

    void saveAccountData(AbstractAccountData accountData, Callback1 callback);

    void updateData(HashMap dataForUpdate, AccountDataCallback2 saveDataCallback);
}
