package com.jalbevio.commons.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.GdxTestApp;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.billing.ProductCatalog;

/**
 * The store rules that hold while the platform has no store (GooglePlayStore is not built yet).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStoreManagerTest {

    private GameStoreManager manager;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(GameStoreManager.class);
        manager = GameStoreManager.getInstance();
        manager.setup(new TestHandler());
    }

    @Test
    public void withoutAStoreTheCatalogStillAnswersAndARestoreEndsAtOnce() {
        assertNull(manager.billing);
        assertFalse(manager.billingAvailable);
        assertEquals(0.99, manager.getProduct("credits1").price, 0.0001);

        AtomicInteger restored = new AtomicInteger();
        manager.restorePurchases(restored::incrementAndGet);
        assertEquals(1, restored.get());
    }

    @Test
    public void aCancelledPurchaseEndsTheFlowOnce() throws Exception {
        AtomicInteger ended = new AtomicInteger();
        manager.purchaseCallback = ended::incrementAndGet;

        GameStoreManager$2 observer = new GameStoreManager$2(manager);
        observer.onPurchaseCancelled();
        observer.onPurchaseCancelled();
        GdxTestApp.drainGameThread();

        assertEquals(1, ended.get());
        assertNull(manager.purchaseCallback);
    }

    static final class TestHandler extends CommonsGameHandler {
        @Override public String[] getAccountIds() { return new String[0]; }
        @Override public void applyCoupon(Coupon coupon) { }
        @Override public void setContentOffset(float offset) { }
        @Override public void setBannerOffset(float offset) { }
        @Override public boolean canShowVideoAd() { return false; }
        @Override public void onInterstitialStart() { }
        @Override public void initialize() { }

        @Override
        public ProductCatalog getProductCatalog() {
            return new ProductCatalog.Builder().newProduct("credits1").setPrice(0.99, "USD").build();
        }
    }
}
