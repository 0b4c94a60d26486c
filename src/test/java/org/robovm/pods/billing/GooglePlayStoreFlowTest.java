package org.robovm.pods.billing;

import static org.junit.Assert.*;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.android.AndroidConfig;

/** The Google Play store through the billing client: an unpaid purchase ends in an error, a paid one is delivered. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayStoreFlowTest {
    final List<String> events = new ArrayList<>();
    final BillingObserver obs = new BillingObserver() {
        public void onProductRequestError(BillingError e) { events.add("reqError"); }
        public void onProductsReceived(ArrayList<Product> p) { }
        public void onPurchaseCancelled() { events.add("cancelled"); }
        public void onPurchaseError(Transaction t, BillingError e) { events.add("error " + e.getErrorType()); }
        public void onPurchasePending() { events.add("pending"); }
        public void onPurchaseSucceeded(Transaction t) { events.add("succeeded " + t.getProduct().getIdentifier()); }
        public void onRequestFinished() { }
        public void onRestoreError(BillingError e) { events.add("restoreError"); }
        public void onStoreReady() { }
        public void onTransactionsRestored(ArrayList<Transaction> t) { }
    };

    @Test
    public void unpaidPurchaseFailsAndOnlyAPaidOneIsDelivered() {
        // The billing client's state is static. It is reset before and after so no paid flag
        // carries over between tests.
        BillingClient.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A real set-up activity is registered before the store is built.
        AndroidConfig.setLaunchActivity(activity);
        ProductCatalog catalog = new ProductCatalog.Builder()
                .newProduct("credits_10").setPrice(1.99, "EUR").setType(ProductType.CONSUMABLE).build();
        Store store = new Store.Builder().setAutoFinishTransactions(true).setProductCatalog(catalog)
                .addBillingObserver(obs).build();
        // The builder returns the Google Play store here.
        assertTrue(store instanceof GooglePlayStore);
        store.setup(new StoreSetupListener() {
            public void onError(BillingError error) { events.add("setupError"); }
            public void onSuccess() { events.add("setup"); }
        });
        store.requestProductData();
        Product credits = catalog.getProduct("credits_10");
        // This purchase is not marked paid and ends in an UNKNOWN error, not in cancel or pending.
        store.purchaseProduct(credits);
        // Only the next purchase is marked paid.
        BillingClient.markNextPurchasePaid();
        store.purchaseProduct(credits);
        // Everything is reported within the calls, in this order, so no waiting is needed.
        assertEquals(List.of("setup", "error UNKNOWN", "succeeded credits_10"), events);
        BillingClient.reset();
    }
}
