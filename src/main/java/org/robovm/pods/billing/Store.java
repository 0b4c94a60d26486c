package org.robovm.pods.billing;

import java.util.ArrayList;

import org.robovm.pods.Platform;
import org.robovm.pods.PlatformType;

/**
 * The in-app store of the platform: sets up, loads the product data of its catalog, buys,
 * restores, verifies and finishes transactions, and tells its observers how each of these ended.
 * A store is made by a {@link Builder}.
 */
public abstract class Store {

    public abstract void setup(StoreSetupListener listener);

    public abstract StoreType getType();

    public abstract boolean isAvailable();

    public abstract void dispose();

    public abstract ProductCatalog getProductCatalog();

    public abstract boolean isRequestingProductData();

    public abstract void requestProductData();

    public abstract boolean isRestoringTransactions();

    public abstract void restoreTransactions();

    public abstract void purchaseProduct(Product product);

    public abstract void verifyTransaction(Transaction transaction, VerificationCallback callback);

    public abstract void finishTransaction(Transaction transaction);

    /**
     * Collects what the store is made with; {@link #build()} makes the store of the running
     * platform.
     */
    public static class Builder {

        ProductCatalog productCatalog;
        boolean autoFinishTransactions;
        TransactionVerificator transactionVerificator;
        boolean testMode;
        /**
         * The order of addition is kept. The Android store copies this list when it is made.
         */
        final ArrayList<BillingObserver> observers = new ArrayList<>();

        /**
         * A null catalog is kept as it is, and the Android store returns it from
         * getProductCatalog.
         */
        public Builder setProductCatalog(ProductCatalog productCatalog) {
            this.productCatalog = productCatalog;
            return this;
        }

        /**
         * Successful purchases are finished (consumed or acknowledged) as soon as they are
         * delivered.
         */
        public Builder setAutoFinishTransactions(boolean autoFinishTransactions) {
            this.autoFinishTransactions = autoFinishTransactions;
            return this;
        }

        /**
         * The verificator checks purchases before they are delivered. The flag is the store's
         * test mode: only with it are purchases verified, and purchases of Google Play's
         * {@link TestProducts} still pass unverified.
         */
        public Builder setTransactionVerificator(TransactionVerificator verificator, boolean testMode) {
            this.transactionVerificator = verificator;
            // Test mode is set only here, so enabling it takes this call, even with a null
            // verificator.
            this.testMode = testMode;
            return this;
        }

        public Builder addBillingObserver(BillingObserver observer) {
            observers.add(observer);
            return this;
        }

        /**
         * On Android the store is the Android one (see {@link AndroidStoreImpl#create}); elsewhere
         * it is the platform's implementation of Store, or null where the platform has none.
         */
        public Store build() {
            // Android goes through AndroidStoreImpl, so the store is registered to be handed each
            // launch activity.
            if (Platform.f() == PlatformType.Android) {
                // This is null when the build has no Android store class.
                return AndroidStoreImpl.create(this);
            }
            return Platform.getPlatform().createInstance(null, Store.class, this);
        }
    }
}
