package com.jalbevio.commons.billing;

import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.ProductCatalog;
import org.robovm.pods.billing.Store;
import org.robovm.pods.billing.StoreSetupListener;
import org.robovm.pods.billing.Transaction;

import unnamed.MultiRoleHandler;
import unnamed.MultiTaskRunnable2;
import unnamed.MultiTaskRunnable3;

/**
 * The game's store: the product catalog the game hands over, buying and restoring through the
 * platform's {@link Store}, and the one purchase callback and one restore callback that end each
 * flow. Where the platform has no store, the catalog still answers and every flow ends at once.
 */
public final class GameStoreManager extends Manager {
    private static final String TAG = "GameStoreManager";

    private static GameStoreManager instance;

    public CommonsGameHandler gameHandler;

    /**
     * The platform store; null until setup, and where the platform has none.
     */
    public Store billing;

    /**
     * True once the store is set up; purchases and restores go to it only then.
     */
    public boolean billingAvailable;

    /**
     * Runs once when the running purchase ends, however it ends; a newer purchase replaces it.
     */
    public Runnable purchaseCallback;

    /**
     * Runs once when the running restore ends.
     */
    public Runnable restoreCallback;

    private ProductCatalog productCatalog;

    private final GameStoreManager$2 observer = new GameStoreManager$2(this);

    public static GameStoreManager getInstance() {
        if (instance == null) {
            instance = new GameStoreManager();
        }
        return instance;
    }

    private GameStoreManager() {
    }

    /**
     * Takes the game's catalog and sets the platform store up with it. Transactions are finished
     * by the store as soon as they are delivered.
     */
    public void setup(CommonsGameHandler handler) {
        gameHandler = handler;
        productCatalog = handler.getProductCatalog();
        // Cleared before the old store is replaced, so no flow goes to a store between dispose and
        // the new setup.
        billingAvailable = false;
        if (billing != null) {
            billing.dispose();
        }
        billing = new Store.Builder()
                .setAutoFinishTransactions(true)
                .setProductCatalog(productCatalog)
                .setTransactionVerificator(new MultiRoleHandler(0), true)
                .addBillingObserver(observer)
                .build();
        // With no platform store, billingAvailable stays false: restores end at once and
        // requestProducts does nothing.
        if (billing == null) {
            Log.warn(TAG, "No store on this platform!");
            return;
        }
        // purchases that could not be verified yet are tried again
        GameStoreTransactionList.start();
        // Captured so this setup can be told apart from a later one.
        final Store store = billing;
        store.setup(new StoreSetupListener() {
            @Override
            public void onError(BillingError error) {
                Log.error(TAG, "Store setup failed: " + error);
            }

            @Override
            public void onSuccess() {
                // Posted so the flag and the product request change on the game thread.
                ThreadUtils.postRunnable(() -> {
                    // A later setup replaced this store, and its late success must not mark the
                    // new one available.
                    if (billing != store) {
                        return;
                    }
                    billingAvailable = true;
                    Log.debug(TAG, "Store is set up.");
                    requestProducts();
                    if (gameHandler != null) {
                        new MultiTaskRunnable3(gameHandler, 23).run();
                    }
                });
            }
        });
    }

    /**
     * The catalog product for the game's key; the key's string form is the product's default
     * identifier. Null when the catalog has no such product.
     */
    public Product getProduct(Object purchasable) {
        // Before setup there is no catalog.
        if (productCatalog == null) {
            return null;
        }
        // Uses the key's String.valueOf: an enum key gives its constant name, and a null key looks
        // up "null".
        return productCatalog.getProduct(String.valueOf(purchasable));
    }

    /**
     * Asks the store for current prices, unless a request is running or there is no store.
     */
    public void requestProducts() {
        // billingAvailable is set only after a successful setup of the current store, so billing
        // is not null here.
        if (billingAvailable && !billing.isRequestingProductData()) {
            billing.requestProductData();
        }
    }

    /**
     * Restores bought products; the callback (may be null) runs when the restore ends, or at once
     * when there is no store.
     */
    public void restorePurchases(Runnable callback) {
        if (!billingAvailable) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        // A restore started while another runs replaces the earlier callback.
        restoreCallback = callback;
        billing.restoreTransactions();
    }

    /**
     * A bought product passed verification: the game is credited.
     */
    public void onTransactionVerified(Transaction transaction) {
        Log.debug(TAG, "Transaction verified: " + transaction);
        // the game is credited, then the purchase flow ends (onTransactionHandled)
        new MultiTaskRunnable2(5, this, transaction).run();
    }

    /**
     * Ends the running purchase flow: its callback runs once.
     */
    public void onTransactionHandled() {
        // Cleared before running, so the callback can start a new purchase and set
        // purchaseCallback without it being wiped.
        Runnable callback = purchaseCallback;
        purchaseCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onDispose() {
        if (billing != null) {
            billing.dispose();
        }
    }
}
