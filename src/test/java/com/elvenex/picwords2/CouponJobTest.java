package com.elvenex.picwords2;

import static org.junit.Assert.*;

import android.content.Intent;

import com.elvenex.picwords2.status.PlayerStatus;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.scene.AppNotification;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon code the app is opened with (a link's "coupon" extra), checked against the server's coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    @Test
    public void aCouponCodeFromTheLaunchPaysOnceThenShowsInvalid() throws Exception {
        Map<String, Object> doc = new HashMap<>();
        doc.put("category", "credits");
        doc.put("amount", "50");
        // Stored before any Player starts, so the launch finds it; the amount is the text "50" and
        // pays 50 credits.
        FirebaseFirestore.getInstance().collection("coupons").document("GIFT50").set(doc);
        try {
            // A plain first start sets the player up, so credits are read before any coupon is
            // used.
            new Player();
            int credits = PlayerStatus.getInstance().getAvailableCredits();
            Intent link = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class).putExtra("coupon", "GIFT50");
            // A launch with the extra applies the coupon on start.
            new Player(true, link);
            assertEquals(credits + 50, PlayerStatus.getInstance().getAvailableCredits());

            new Player(true, link);                 // used: no longer valid
            assertEquals(credits + 50, PlayerStatus.getInstance().getAvailableCredits());
            // The second use adds nothing and the notification names the code.
            assertEquals("The code GIFT50 is not valid.", AppNotification.getInstance().current.text);
        } finally {
            // the Firestore stand-in keeps its documents in static state
            GdxTestApp.reset(FirebaseFirestore.class);
        }
    }
}
