package com.jalbevio.commons.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;

import cloudfunctions.CloudFunctionsServer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.android.AndroidConfig;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.ProductCatalog;
import org.robovm.pods.billing.Transaction;

/**
 * The store rules that hold while the platform has no store (GooglePlayStore is not built yet).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStoreManagerTest {

    private GameStoreManager manager;
    private TestHandler handler;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        // as on the device, the store works for the launcher activity
        AndroidConfig.setLaunchActivity(Robolectric.buildActivity(Activity.class).setup().get());
        GdxTestApp.reset(GameStoreManager.class);
        manager = GameStoreManager.getInstance();
        manager.setup(handler = new TestHandler());
    }

    /**
     * Bounded wait of up to 50 game-thread drains for initialize() to run twice: once at set-up,
     * then when the prices arrive.
     */
    @Test
    public void theStoreIsSetUpForTheGameAndARestoreEndsOnce() throws Exception {
        // the prices the set-up asked for arrive on the billing client's thread
        for (int i = 0; i < 50 && handler.initialized < 2; i++)
            GdxTestApp.drainGameThread();
        assertNotNull(manager.billing);
        assertTrue(manager.billingAvailable);
        assertTrue("set up, then the prices arrived", handler.initialized >= 2);
        // 0.99 comes from TestHandler's catalog. The delta allows for floating-point rounding.
        assertEquals(0.99, manager.getProduct("credits1").price, 0.0001);

        AtomicInteger restored = new AtomicInteger();
        // The callback runs once and is then cleared, so the restore ends only once.
        manager.restorePurchases(restored::incrementAndGet);
        GdxTestApp.drainGameThread();
        assertEquals(1, restored.get());
        assertNull(manager.restoreCallback);
    }

    @Test
    public void aCancelledPurchaseEndsTheFlowOnce() throws Exception {
        AtomicInteger ended = new AtomicInteger();
        manager.purchaseCallback = ended::incrementAndGet;

        GameStoreManager$2 observer = new GameStoreManager$2(manager);
        observer.onPurchaseCancelled();
        // A second cancel must not end the flow again, because purchaseCallback is cleared after
        // the first.
        observer.onPurchaseCancelled();
        // Drained before asserting, as the end of the flow may be posted to the game thread.
        GdxTestApp.drainGameThread();

        assertEquals(1, ended.get());
        assertNull(manager.purchaseCallback);
    }

    /** Verification through the local cloud functions: a purchase of this app's catalog with a token passes; others are refused at once. */
    @Test
    public void theStoreVerifiesAPurchaseWithTheBillingServer() throws Exception {
        // Port 0 lets the server take a free port, which baseUrl() reports. The package name ties
        // the server to this app's catalog, which holds only credits1.
        CloudFunctionsServer server = new CloudFunctionsServer(AppConfig.getInstance().getPackageName(), List.of("credits1")).start(0);
        // Set before the first verification so the cloud functions client targets the local
        // server. It is cleared again in finally.
        System.setProperty("functionsUrl", server.baseUrl());
        try {
            // Double-brace subclasses set the transaction's identifier and token fields directly.
            Object[] paid = verify(new Transaction(manager.getProduct("credits1")) {{ identifier = "GPA.1"; token = "token1"; }});
            assertEquals(Boolean.TRUE, paid[0]);

            Object[] other = verify(new Transaction(new Product("credits9")) {{ identifier = "GPA.2"; token = "token2"; }});
            assertEquals(Boolean.FALSE, other[0]);
            assertEquals(BillingError.ErrorType.TRANSACTION_VERIFICATION_FAILED, ((BillingError) other[1]).getErrorType());

            // Without a token, even a product from the catalog is refused.
            Object[] noToken = verify(new Transaction(manager.getProduct("credits1")) {{ identifier = "GPA.3"; }});
            assertEquals(BillingError.ErrorType.TRANSACTION_VERIFICATION_FAILED, ((BillingError) noToken[1]).getErrorType());
        } finally {
            server.stop();
            System.clearProperty("functionsUrl");
            // Cached instances are cleared so a later test does not keep this server's URL.
            FirebaseCloudFunctions.instances.clear();
        }
    }

    /**
     * Blocks for up to 10 seconds until the verification callback fires, and returns {ok, error}.
     */
    private Object[] verify(Transaction purchase) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[2];
        manager.billing.verifyTransaction(purchase, (transaction, ok, error) -> {
            result[0] = ok;
            result[1] = error;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    /**
     * A game handler with no accounts, ads or coupons. It counts initialize() calls and offers one
     * product, credits1 at 0.99 USD.
     */
    static final class TestHandler extends CommonsGameHandler {
        @Override public String[] getAccountIds() { return new String[0]; }
        @Override public void applyCoupon(Coupon coupon) { }
        @Override public void setContentOffset(float offset) { }
        @Override public void setBannerOffset(float offset) { }
        @Override public boolean canShowVideoAd() { return false; }
        @Override public void onInterstitialStart() { }
        int initialized;
        @Override public void initialize() { initialized++; }

        @Override
        public ProductCatalog getProductCatalog() {
            return new ProductCatalog.Builder().newProduct("credits1").setPrice(0.99, "USD").build();
        }
    }
}
