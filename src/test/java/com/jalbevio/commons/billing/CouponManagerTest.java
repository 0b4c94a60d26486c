package com.jalbevio.commons.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.elvenex.picwords2.GameHandler;
import com.elvenex.picwords2.status.PlayerStatus;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.server.firebase.firestore.Firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GameCallback;
import unnamed.MultiTaskRunnable3;

@RunWith(RobolectricTestRunner.class)
public class CouponManagerTest {

    @Before
    public void setUp() throws Exception {
        // Only the coupon manager is cleared. The first test needs no libGDX app.
        GdxTestApp.reset(CouponManager.class);
    }

    @Test
    public void aCouponIsRedeemedOnceEvenWhenItArrivesBeforeTheListenerAndAgainLater() {
        CouponManager manager = CouponManager.getInstance();
        Coupon coupon = new Coupon(50, "credits", "i");

        // With no listener, the coupon is held, not applied.
        manager.redeemCoupon(coupon);           // no listener yet: kept
        List<Coupon> applied = new ArrayList<>();
        manager.listener = applied::add;
        manager.addCoupon(coupon);              // same coupon again, now with a listener
        manager.redeemCoupon(coupon);

        // Worked count: two redeems and one add of the same coupon give one application.
        assertEquals(1, applied.size());
        assertSame(coupon, applied.get(0));
    }

    @After
    public void tearDown() {
        // the invalid-code notification has no screen here and ends the headless game loop
        Gdx.app = null;
    }

    @Test
    public void aServerCouponCodeAddsCreditsOnceThenIsUsedUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        GdxTestApp.reset(PlayerStatus.class);
        GdxTestApp.reset(FirebaseFirestore.class);
        Firestore.databases.clear();
        GdxTestApp.reset(PrivacyManager.class);
        PrivacyManager.getInstance().updateConsent(ConsentStatus.OBTAINED, ConsentPreference.PERSONALIZED_ADS);
        Map<String, Object> doc = new HashMap<>();
        doc.put("category", "credits");
        // The amount is stored as the string "50", yet the credits rise by the number 50.
        doc.put("amount", "50");
        // The document id is the code the player enters.
        FirebaseFirestore.getInstance().collection("coupons").document("GIFT50").set(doc);
        CouponManager.getInstance().listener = new GameCallback(new GameHandler());
        int before = PlayerStatus.getInstance().getAvailableCredits();

        new MultiTaskRunnable3("GIFT50", 0).run();      // the game's coupon-code entry
        assertEquals(before + 50, PlayerStatus.getInstance().getAvailableCredits());
        new MultiTaskRunnable3("GIFT50", 0).run();      // used: the code is no longer valid
        // A second run of the same code leaves the credits at before + 50.
        assertEquals(before + 50, PlayerStatus.getInstance().getAvailableCredits());
    }
}
