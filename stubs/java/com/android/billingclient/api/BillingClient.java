// Stand-in for Google Play Billing's BillingClient: a local billing client with no Play service
// behind it. It keeps its connection state, answers product details for the products asked for at
// one local price, records the account's purchases (kept across clients, as Play keeps them) and
// answers acknowledge, consume and purchase queries from that record. A purchase flow ends unpaid
// (response code 6, error: the payment did not go through) unless a test has called
// markNextPurchasePaid().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {}
    }

    private static final int SERVICE_DISCONNECTED = -1;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ERROR = 6;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    /** The one price of every product of the local client: 0.99 US dollars. */
    private static final long LOCAL_PRICE_MICROS = 990_000L;
    private static final String LOCAL_CURRENCY = "USD";

    /** The account's purchases that are not consumed yet. */
    private static final List<Purchase> purchases = new ArrayList<>();
    private static boolean nextPurchasePaid;
    private static int orders;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final boolean autoServiceReconnection;
    private boolean ready;

    private BillingClient(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.autoServiceReconnection = builder.autoServiceReconnection;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook: the next purchase flow ends paid instead of cancelled. Only tests call this.
     */
    public static void markNextPurchasePaid() {
        nextPurchasePaid = true;
    }

    /**
     * Test hook: a new account, with no purchases and no paid purchase ahead. Tests call this so
     * that the record of one test is not seen by the next.
     */
    public static void reset() {
        purchases.clear();
        nextPurchasePaid = false;
        orders = 0;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    /**
     * Whether calls can be answered; with automatic reconnection a closed client connects again.
     */
    private boolean connected() {
        if (!ready && autoServiceReconnection) {
            ready = true;
        }
        return ready;
    }

    private static Purchase findPurchase(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Unlike Play Billing, which binds to the Play service and answers later, this connects at
     * once and calls the listener before returning.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!connected()) {
            return result(SERVICE_DISCONNECTED, "Billing service is not connected");
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected()) {
            listener.onProductDetailsResponse(result(SERVICE_DISCONNECTED, "Billing service is not connected"),
                    new QueryProductDetailsResult(new ArrayList<>()));
            return;
        }
        // Every product asked for gets details at 0.99 USD whether Play knows it or not; Play
        // Billing leaves out products it doesn't know.
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType, LOCAL_PRICE_MICROS, LOCAL_CURRENCY));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(details));
    }

    /**
     * Answers the purchase through the listener: already owned (7) while an earlier purchase of
     * the product is not consumed, else cancelled (1), or paid when a test asked for it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected()) {
            return result(SERVICE_DISCONNECTED, "Billing service is not connected");
        }
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return result(DEVELOPER_ERROR, "No product details given");
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        // No purchase screen opens and the activity is ignored; the listener is called before this
        // method returns.
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(details.getProductId())) {
                listener.onPurchasesUpdated(result(ITEM_ALREADY_OWNED, "Item is already owned"), null);
                return result(BillingResponseCode.OK, "");
            }
        }
        if (!nextPurchasePaid) {
            listener.onPurchasesUpdated(result(ERROR, "The purchase was not paid"), null);
            return result(BillingResponseCode.OK, "");
        }
        nextPurchasePaid = false;
        orders++;
        // The first paid purchase after reset() gets order id GPA.LOCAL-1.
        Purchase purchase = new Purchase("GPA.LOCAL-" + orders, context.getPackageName(), details.getProductId(),
                details.productType, System.currentTimeMillis(), UUID.randomUUID().toString());
        purchases.add(purchase);
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected()) {
            listener.onAcknowledgePurchaseResponse(result(SERVICE_DISCONNECTED, "Billing service is not connected"));
            return;
        }
        Purchase purchase = findPurchase(params.purchaseToken);
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(result(ITEM_NOT_OWNED, "No purchase with this token"));
            return;
        }
        purchase.acknowledged = true;
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    /**
     * A consumed purchase leaves the record, so the product can be bought again.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!connected()) {
            listener.onConsumeResponse(result(SERVICE_DISCONNECTED, "Billing service is not connected"), params.purchaseToken);
            return;
        }
        for (Iterator<Purchase> iterator = purchases.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getPurchaseToken().equals(params.purchaseToken)) {
                iterator.remove();
                listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.purchaseToken);
                return;
            }
        }
        listener.onConsumeResponse(result(ITEM_NOT_OWNED, "No purchase with this token"), params.purchaseToken);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected()) {
            listener.onQueryPurchasesResponse(result(SERVICE_DISCONNECTED, "Billing service is not connected"), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (java.util.Objects.equals(purchase.productType, params.productType)) {
                owned.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean autoServiceReconnection;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pending purchases never arise here: the local client's purchases are paid at once.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            this.autoServiceReconnection = true;
            return this;
        }

        /**
         * Unlike Play Billing's build(), this doesn't throw when enablePendingPurchases was not
         * called, and its params are ignored.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }
}
