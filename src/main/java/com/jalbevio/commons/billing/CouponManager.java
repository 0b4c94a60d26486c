package com.jalbevio.commons.billing;

import java.util.ArrayList;
import java.util.List;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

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
            if (!pending.contains(coupon)) {
                pending.add(coupon);
            }
            return;
        }
        List<Coupon> coupons = new ArrayList<>(pending);
        pending.clear();
        if (!coupons.contains(coupon)) {
            coupons.add(coupon);
        }
        for (Coupon c : coupons) {
            if (redeemed.contains(c)) {
                Log.warn(TAG, "Coupon already redeemed: " + c);
                continue;
            }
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
}
