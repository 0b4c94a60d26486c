/*
 * Runs Google Play billing: it opens the BillingClient connection, queries product details,
 * launches purchases, restores transactions, and consumes or acknowledges finished purchases,
 * reporting outcomes to the registered observers. Work that needs the service goes through
 * whenConnected, which runs a Runnable at once when connected, or otherwise only after a
 * successful setup. Purchase results arrive in onPurchasesUpdated, are turned into Transactions by
 * toTransaction, and reach observers through handlePurchase and deliverPurchase. The shared busy
 * flag is cleared as purchase handling ends on these paths. setActivity must run before setup,
 * because it builds the BillingClient that connect uses.
 */
package org.robovm.pods.billing;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.robovm.pods.Log;

import unnamed.MultiCallback;

final class GooglePlayStore extends AndroidStoreImpl implements PurchasesUpdatedListener {
    /**
     * Built by setActivity with this store as its purchases listener; dispose ends and drops it
     * only when it is ready.
     */
    public BillingClient billingClient;
    /**
     * Set only by a setup callback with response OK and cleared on disconnect; whenConnected and
     * isAvailable read it.
     */
    public boolean connected;
    /**
     * Told of at most one setup outcome, then set to null, so later connection callbacks do not
     * report to it again.
     */
    public StoreSetupListener setupListener;
    public boolean requestingProducts;
    public boolean restoring;
    /**
     * restoreTransactions refuses to start while this is set.
     */
    public boolean busy;
    /**
     * Keyed by Google Play product id; purchaseProduct needs an entry before it launches the
     * purchase flow.
     */
    public final HashMap<String, ProductDetails> productDetailsCache = new HashMap<>();

    public GooglePlayStore(Store.Builder builder) {
        super(builder);
    }

    /**
     * Consumable products are consumed, so they can be bought again; every other type is only
     * acknowledged. Action type 0 selects consume and 1 selects acknowledge in PurchaseAction. A
     * null transaction, or a null or empty token, logs an error and clears busy without any
     * billing call.
     */
    public final void consumeOrAcknowledge(Transaction transaction, boolean notify) {
        String purchaseToken;
        PurchaseAction purchaseAction;
        if (transaction != null && transaction.getToken() != null && !transaction.getToken().isEmpty()) {
            if (transaction.getProduct().type == ProductType.CONSUMABLE) {
                purchaseToken = transaction.getToken();
                ConsumeParams.Builder builder = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken);
                ConsumeParams consumeParams = builder.build();
                purchaseAction = new PurchaseAction(this, consumeParams, notify, transaction, 0);
            } else {
                purchaseToken = transaction.getToken();
                AcknowledgePurchaseParams.Builder builder2 = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken);
                AcknowledgePurchaseParams acknowledgeParams = builder2.build();
                purchaseAction = new PurchaseAction(this, acknowledgeParams, notify, transaction, 1);
            }
            // Runs now if connected, otherwise after connect reports OK.
            whenConnected(purchaseAction);
        } else {
            Log.error("GooglePlayStore", "Transaction consuming failed due to empty purchase token!");
            busy = false;
        }
    }

    /**
     * Returns the app's private preferences file, named after the package with ".prefs" added
     * (com.example.app gives com.example.app.prefs), or null before an activity is set; mode 0 is
     * Context.MODE_PRIVATE.
     */
    public final SharedPreferences getPreferences() {
        boolean hasActivity = this.activity != null;
        return hasActivity ? this.activity.getSharedPreferences(this.activity.getPackageName() + ".prefs", 0) : null;
    }

    /**
     * Reports a purchase to observers only once per purchase token, keeping delivered tokens in
     * the successful_tokens preference set whenever preferences are available. New or not, the
     * purchase is then consumed or acknowledged with notify on when autoConsume is set; otherwise
     * only busy is cleared.
     */
    public final void deliverPurchase(Transaction transaction) {
        String token = transaction.getToken();
        SharedPreferences prefs = getPreferences();
        Set<String> successfulTokens = null;
        if (prefs != null) {
            successfulTokens = prefs.getStringSet("successful_tokens", null);
        }
        // With no preferences or no stored set, the set is empty, so the token counts as new.
        successfulTokens = successfulTokens != null ? successfulTokens : new HashSet<>();

        if (successfulTokens.contains(token)) {
            Log.logger.warn("GooglePlayStore", "Purchase has already been successfully returned! Not returning it again!");
        } else {
            String transactionToken = transaction.getToken();
            SharedPreferences prefs2 = getPreferences();
            Set<String> stringSet = null;
            if (prefs2 != null) {
                stringSet = prefs2.getStringSet("successful_tokens", null);
            }

            Set<String> set = stringSet != null ? stringSet : new HashSet<String>();

            set.add(transactionToken);

            SharedPreferences prefs3 = getPreferences();
            if (prefs3 != null) {
                // commit writes synchronously, so the token is saved before any observer hears of
                // the purchase.
                prefs3.edit().putStringSet("successful_tokens", set).commit();
            } else {
                // The token is lost here, yet observers are still told below, so this purchase
                // would pass the duplicate check again.
                Log.error("GooglePlayStore", "Couldn't save token because of empty activity!");
            }

            Iterator<BillingObserver> iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                BillingObserver observer = iterator.next();
                observer.onPurchaseSucceeded(transaction);
            }
        }
        // Also runs for an already delivered token, so a purchase that was never consumed or
        // acknowledged still gets finished.
        if (this.autoConsume) {
            consumeOrAcknowledge(transaction, true);
        } else {
            this.busy = false;
        }
    }

    /**
     * Starts a BillingClient connection. On response 0 (OK) it marks the store connected, runs
     * connectAction first and only then signals success. Other codes map as follows: 3 (billing
     * unavailable) and -2 (feature not supported) give UNAVAILABLE; 2 (service unavailable), -1
     * (service disconnected) and 12 (network error) give NETWORK; any other code gives UNKNOWN.
     * For example, code 12 gives a NETWORK error whose message ends with "12 " plus the debug
     * message. A failed setup never runs connectAction.
     */
    public final void connect(Runnable connectAction) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Clearing this makes the next whenConnected call reconnect before its action
                // runs.
                connected = false;
                if (setupListener != null) {
                    BillingError.ErrorType errorType = BillingError.ErrorType.DISCONNECT;
                    String errorMessage = "Billing service was disconnected!";
                    setupListener.onError(new BillingError(errorType, errorMessage));
                    setupListener = null;
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.debug("GooglePlayStore", "Billing setup finished. Response code: " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == 0) {
                    connected = true;

                    if (connectAction != null) {
                        connectAction.run();
                    }

                    if (setupListener != null) {
                        setupListener.onSuccess();
                        setupListener = null;
                    }
                    return;
                }

                if (setupListener != null) {
                    BillingError.ErrorType errorType;

                    if (billingResult.getResponseCode() != 3 && billingResult.getResponseCode() != -2) {

                        if (billingResult.getResponseCode() != 2 && billingResult.getResponseCode() != -1 && billingResult.getResponseCode() != 12) {
                            errorType = BillingError.ErrorType.UNKNOWN;
                        } else {
                            errorType = BillingError.ErrorType.NETWORK;
                        }
                    } else {
                        errorType = BillingError.ErrorType.UNAVAILABLE;
                    }

                    String errorMessage = "Billing setup finished with non-OK response: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage();

                    setupListener.onError(new BillingError(errorType, errorMessage));

                    setupListener = null;
                }
            }
        });
    }

    /**
     * Every billing call in this class goes through here; while disconnected, the action runs only
     * if the new setup returns OK.
     */
    public final void whenConnected(Runnable connectAction) {
        if (connected) {
            connectAction.run();
        } else {
            connect(connectAction);
        }
    }

    @Override
    public void dispose() {
        // setupListener is cleared first, so the connection callbacks have no setup listener left
        // to report to after disposal.
        super.dispose();
        this.setupListener = null;

        if (this.billingClient != null && this.billingClient.isReady()) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
    }

    /**
     * Maps a Play purchase to an AndroidTransaction, copying the order id, purchase time, original
     * JSON, signature and token. Each product id is looked up for Google Play, and a later hit
     * replaces an earlier one. For ids [a, b] where a is known and b is not, the result is the
     * default lookup of b, so a null there makes the method return null. handlePurchase reports a
     * null result as a purchase error.
     */
    public final AndroidTransaction toTransaction(Purchase details) {
        List<String> productIds = details.getProducts();
        String productId = null;
        Product product = null;

        for (String id : productIds) {
            productId = id;

            product = this.productCatalog.getProduct(StoreType.ANDROID_GOOGLE_PLAY, productId);

            // Only an id unknown to the Google Play store falls back to the default lookup, and ends the search
            if (product == null) {
                product = this.productCatalog.getProduct(null, productId);
                break;
            }
        }

        if (product == null) {
            return null;
        }

        AndroidTransaction transaction = new AndroidTransaction(product);
        transaction.identifier = details.getOrderId();
        // getPurchaseTime is in milliseconds since the epoch, which is what Date expects.
        transaction.date = new Date(details.getPurchaseTime());
        transaction.receipt = details.getOriginalJson();
        transaction.signature = details.getSignature();
        transaction.token = details.getPurchaseToken();
        ProductDetails productDetail =  productDetailsCache.get(productId);
        return transaction;
    }

    /**
     * Routes one purchase by Purchase.PurchaseState, where 2 is PENDING and 1 is PURCHASED; any
     * other state does nothing. A purchase with no catalog product sends onPurchaseError with a
     * default BillingError to every observer and clears busy.
     */
    public final void handlePurchase(final Purchase purchase, final boolean notify) {
        Transaction transaction = toTransaction(purchase);
        Iterator<BillingObserver> iterator;
        BillingObserver observer;

        if (transaction == null) {
            BillingError error = new BillingError();
            iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                observer = iterator.next();
                observer.onPurchaseError(null, error);
            }
            this.busy = false;
        } else {
            Iterator<BillingObserver> iterator2;
            BillingObserver observer2;

            if (purchase.getPurchaseState() == 2) {
                // Pending purchases reach observers, and clear busy, only when notify is true.
                if (notify) {
                    iterator2 = this.observers.iterator();
                    while (iterator2.hasNext()) {
                        observer2 = iterator2.next();
                        observer2.onPurchasePending();
                    }
                    this.busy = false;
                }
            } else if (purchase.getPurchaseState() == 1) {
                Product product = transaction.getProduct();
                boolean isTestProduct = false;
                // Outside test mode every purchased product is delivered directly. In test mode, a
                // product that is not in TestProducts goes to verifyTransaction instead, and
                // handling continues in the PurchaseEventListener callback rather than here.
                boolean isTestMode = this.testMode;
                if (isTestMode) {
                    // field.get(null) reads static values, and the == test means only the exact
                    // Product instances held in TestProducts count.
                    Field[] declaredFields = TestProducts.class.getDeclaredFields();

                    try {
                        int length = declaredFields.length;

                        for (int index = 0; index < length; ++index) {
                            Field field = declaredFields[index];
                            if (field.get(null) == product) {
                                isTestProduct = true;
                                break;
                            }
                        }
                    } catch (IllegalAccessException e) {
                        // After an access failure the product counts as non-test, so it goes to
                        // verification.
                        Log.error(null, "Failed to access test products!", e);
                    }

                    // Test products skip verification
                    if (!isTestProduct) {
                        this.verifyTransaction(transaction, new PurchaseEventListener(this));
                        return;
                    }
                }

                deliverPurchase(transaction);
            }
        }
    }

    @Override
    public void finishTransaction(Transaction transaction) {
        // Passes notify as true, the same as the autoConsume path in deliverPurchase.
        consumeOrAcknowledge(transaction, true);
    }

    @Override
    public StoreType getType() {
        return StoreType.ANDROID_GOOGLE_PLAY;
    }

    @Override
    public boolean isAvailable() {
        // Stays false until a setup succeeds, and turns false again after a disconnect.
        return this.connected;
    }

    @Override
    public boolean isRequestingProductData() {
        return this.requestingProducts;
    }

    @Override
    public boolean isRestoringTransactions() {
        return this.restoring;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Transaction transaction = null;
        boolean handledSomething;
        Iterator<BillingObserver> iterator;
        BillingObserver observer;
        if (result.getResponseCode() == 0) {
            if (purchases != null) {
                handledSomething = false;
                Iterator<Purchase> iterator2 = purchases.iterator();
                while (iterator2.hasNext()) {
                    Purchase purchase = iterator2.next();
                    // Acknowledged purchases are already finished and are skipped.
                    if (!purchase.isAcknowledged()) {
                        handlePurchase(purchase, true);
                        handledSomething = true;
                    }
                }
                // No handlePurchase call ran, so nothing else would clear busy.
                if (!handledSomething) {
                    this.busy = false;
                }
            } else {
                // An OK result with a null list is reported as an error.
                String errorMessage = "Purchases updated with no purchases!";
                iterator = this.observers.iterator();
                while (iterator.hasNext()) {
                    observer = iterator.next();
                    observer.onPurchaseError(null, new BillingError(errorMessage));
                }
                this.busy = false;
            }
        } else if (result.getResponseCode() == 1) {
            iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                observer = iterator.next();
                observer.onPurchaseCancelled();
            }
            this.busy = false;
        } else if (result.getResponseCode() == 7) {
            if (purchases != null && !purchases.isEmpty()) {
                transaction = toTransaction(purchases.get(0));
            }

            iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                observer = iterator.next();
                observer.onPurchaseError(transaction, new BillingError(BillingError.ErrorType.PRODUCT_ALREADY_OWNED,
                        "Purchased item is already owned!"));
            }
            this.busy = false;
        } else {
            if (purchases != null && !purchases.isEmpty()) {
                transaction = toTransaction(purchases.get(0));
            }

            iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                observer = iterator.next();
                observer.onPurchaseError(transaction, new BillingError("Purchase failed with resultCode: " + result.getResponseCode() + " " + result.getDebugMessage()));
            }
            this.busy = false;
        }
    }

    @Override
    public void purchaseProduct(Product product) {
        String storeId = product.getStoreIdentifier(StoreType.ANDROID_GOOGLE_PLAY);
        boolean detailsLoadedSuccessfully = product.detailsLoaded && productDetailsCache.containsKey(storeId);

        BillingError.ErrorType errorType = null;

        if (detailsLoadedSuccessfully) {
            whenConnected(new PurchaseFlowLauncher(this, storeId));
        } else {
            String message = "Product data not requested!";
            errorType = BillingError.ErrorType.PRODUCTS_NOT_REQUESTED;

            Iterator<BillingObserver> iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                BillingObserver observer = iterator.next();
                observer.onPurchaseError(null, new BillingError(errorType, message));
            }
        }
    }

    @Override
    public void requestProductData() {
        BillingObserver observer;
        if (this.requestingProducts) {
            BillingError error = new BillingError(
                    BillingError.ErrorType.ALREADY_REQUESTING_PRODUCTS, "Already requesting product data!");
            Iterator<BillingObserver> iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                observer = iterator.next();
                observer.onProductRequestError(error);
            }
        } else {
            this.requestingProducts = true;
            ArrayList<Product> products = this.productCatalog.products;
            ArrayList<QueryProductDetailsParams.Product> skuLt = new ArrayList<>();
            Iterator<Product> iterator = products.iterator();
            while (iterator.hasNext()) {
                Product product = iterator.next();
                String identifier = product.getStoreIdentifier(StoreType.ANDROID_GOOGLE_PLAY);
                // getStoreIdentifier already falls back to the default id, so null means the
                // product has neither; it is logged and left out of the query.
                if (identifier != null) {
                    skuLt.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(identifier)
                            .setProductType(product.type == ProductType.SUBSCRIPTION ? "subs" : "inapp")
                            .build());
                } else {
                    String message = "Product identifier not found for product: " + product;
                    Log.logger.warn("GooglePlayStore", message);
                }
            }
            whenConnected(new ProductDetailsQueryTask(this, skuLt, true));
        }
    }

    @Override
    public void restoreTransactions() {
        // A running restore and a busy purchase both produce ALREADY_RESTORING.
        if (!this.restoring && !this.busy) {
            this.restoring = true;
            Log.debug("GooglePlayStore", "Restoring transactions...");
            whenConnected(new PurchaseQueryTask(this));
        } else {
            BillingError error = new BillingError(BillingError.ErrorType.ALREADY_RESTORING, "Already restoring transactions!");
            Iterator<BillingObserver> iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                BillingObserver observer = iterator.next();
                observer.onRestoreError(error);
            }
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .build();
    }

    @Override
    public void setup(StoreSetupListener listener) {
        // The listener is stored before connecting so the connect callbacks can report to it.
        // Without an activity, connect is not attempted and MultiCallback.throwUnsupported is
        // called instead.
        this.setupListener = listener;
        if (this.activity != null) {
            connect(null);
        } else {
            MultiCallback.throwUnsupported("Must set activity for GooglePlayStore before setup!");
        }
    }
}
