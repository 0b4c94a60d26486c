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
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.android.AndroidConfig;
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

    @Test
    public void theStoreIsSetUpForTheGameAndARestoreEndsOnce() throws Exception {
        GdxTestApp.drainGameThread();
        assertNotNull(manager.billing);
        assertTrue(manager.billingAvailable);
        assertEquals(1, handler.initialized);
        assertEquals(0.99, manager.getProduct("credits1").price, 0.0001);

        AtomicInteger restored = new AtomicInteger();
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
        observer.onPurchaseCancelled();
        GdxTestApp.drainGameThread();

        assertEquals(1, ended.get());
        assertNull(manager.purchaseCallback);
    }

    @Test
    public void theStoreVerifiesAPurchaseWithTheBillingServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] asked = new String[1];
        server.createContext("/", exchange -> {
            asked[0] = exchange.getRequestURI().getPath();
            byte[] reply = ("{\"bundleId\":\"" + AppConfig.getInstance().getPackageName() + "\"}").getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            FirebaseCloudFunctions.instances.put("billing",
                    FirebaseCloudFunctions.getInstance("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            Transaction purchase = new Transaction(manager.getProduct("credits1"));
            CountDownLatch done = new CountDownLatch(1);
            boolean[] verified = new boolean[1];
            manager.billing.verifyTransaction(purchase, (transaction, ok, error) -> {
                verified[0] = ok;
                done.countDown();
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertTrue(verified[0]);
            assertEquals("/verifyTransaction", asked[0]);
        } finally {
            server.stop(0);
            FirebaseCloudFunctions.instances.clear();
        }
    }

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
