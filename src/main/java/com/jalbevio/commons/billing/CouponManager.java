package com.jalbevio.commons.billing;

import java.util.ArrayList;
import java.util.List;

import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.server.firebase.firestore.FirestoreCollection;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDatabase;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

import unnamed.CallbackDispatcher;


/**
 * Redeems coupons: each coupon is handed to the listener (the game) once, however often it
 * arrives. Coupons that arrive before there is a listener wait for one.
 */
public final class CouponManager {
    private static final String TAG = "CouponManager";

    private static CouponManager instance;

    /**
     * Applies a coupon to the game.
     */
    public Callback1<Coupon> listener;

    /**
     * The server's coupons, looked up on first use; stays null while there is no database.
     */
    public FirestoreCollection couponCollection;

    /**
     * Held in memory only; it keeps every coupon handed over since the manager was made.
     */
    private final List<Coupon> redeemed = new ArrayList<>();
    private final List<Coupon> pending = new ArrayList<>();

    public static CouponManager getInstance() {
        if (instance == null) {
            instance = new CouponManager();
        }
        return instance;
    }

    private CouponManager() {
    }

    /**
     * Hands the coupon to the listener, unless it was redeemed before. Without a listener the
     * coupon waits and is redeemed with the next one that arrives.
     */
    public void redeemCoupon(Coupon coupon) {
        if (listener == null) {
            Log.warn(TAG, "No coupon listener yet, keeping " + coupon);
            // A coupon that arrives twice before a listener exists waits only once.
            if (!pending.contains(coupon)) {
                pending.add(coupon);
            }
            return;
        }
        // Copied and cleared before any listener call. A listener that redeems again then neither
        // changes the list being walked nor gets these coupons twice.
        List<Coupon> coupons = new ArrayList<>(pending);
        pending.clear();
        if (!coupons.contains(coupon)) {
            // Waiting coupons go first, in arrival order, and the new one goes last.
            coupons.add(coupon);
        }
        for (Coupon c : coupons) {
            if (redeemed.contains(c)) {
                Log.warn(TAG, "Coupon already redeemed: " + c);
                continue;
            }
            // Marked before the listener runs, so a reentrant redemption of the same coupon is
            // skipped.
            redeemed.add(c);
            Log.debug(TAG, "Redeeming " + c);
            listener.invoke(c);
        }
    }

    /**
     * A coupon the server has handed out (and marked used): it is redeemed.
     */
    public void addCoupon(Coupon coupon) {
        redeemCoupon(coupon);
    }

    /**
     * Looks a coupon code up in the server's coupons (CallbackDispatcher kind 1): a valid one is
     * consumed and redeemed, an unknown one is reported. onCheckFinished (may be null) runs once
     * the check is over.
     */
    public void redeemCoupon(String couponCode, Runnable onCheckFinished) {
        // The lookup is tried again on each call while there is no database.
        if (couponCollection == null) {
            FirestoreDatabase database = Firestore.getDefaultDatabase();
            if (database != null) {
                couponCollection = database.collection("coupons");
            }
        }
        if (couponCollection == null) {
            Log.warn(TAG, "No database, can't check coupon " + couponCode);
            if (onCheckFinished != null) {
                // The callback still runs, so whoever waits for the check sees it end.
                onCheckFinished.run();
            }
            return;
        }
        couponCollection.document(couponCode).addListener(new CallbackDispatcher(1, this, couponCode, onCheckFinished));
    }
}
