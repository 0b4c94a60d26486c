package com.jalbevio.commons.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalbevio.commons.GdxTestApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponManagerTest {

    @Before
    public void setUp() throws Exception {
        GdxTestApp.reset(CouponManager.class);
    }

    @Test
    public void aCouponIsRedeemedOnceEvenWhenItArrivesBeforeTheListenerAndAgainLater() {
        CouponManager manager = CouponManager.getInstance();
        Coupon coupon = new Coupon(50, "credits", "i");

        manager.redeemCoupon(coupon);           // no listener yet: kept
        List<Coupon> applied = new ArrayList<>();
        manager.listener = applied::add;
        manager.addCoupon(coupon);              // same coupon again, now with a listener
        manager.redeemCoupon(coupon);

        assertEquals(1, applied.size());
        assertSame(coupon, applied.get(0));
    }
}
