package org.robovm.pods.billing;

import android.app.Activity;

import java.util.ArrayList;

import org.robovm.pods.android.ActivityConfigurable;
import org.robovm.pods.android.AndroidConfig;

/**
 * Base of the Android stores: holds what the builder gave and the activity the store works on,
 * which it is handed again whenever the launch activity changes.
 */
public abstract class AndroidStoreImpl extends Store implements ActivityConfigurable {

    /**
     * The Android store of this build; looked up by name, as {@link org.robovm.pods.Platform}
     * looks up platform classes.
     */
    static final String STORE_CLASS = "org.robovm.pods.billing.GooglePlayStore";

    protected final ArrayList<BillingObserver> observers;
    protected Activity activity;
    protected final ProductCatalog productCatalog;
    protected final boolean testMode;
    protected final boolean autoConsume;
    protected final TransactionVerificator verificator;

    protected AndroidStoreImpl(Store.Builder builder) {
        // The observers are copied, so observers added to the builder later never reach this
        // store.
        this.observers = new ArrayList<>(builder.observers);
        this.productCatalog = builder.productCatalog;
        this.testMode = builder.testMode;
        this.autoConsume = builder.autoFinishTransactions;
        this.verificator = builder.transactionVerificator;
    }

    /**
     * Makes the Android store with the builder and hands it the launch activity, now and on every
     * change; returns null when this build has no Android store.
     */
    static Store create(Store.Builder builder) {
        AndroidStoreImpl store;
        try {
            // The class is looked up by name; a build without it gets null rather than a failure.
            Class<?> storeClass = Class.forName(STORE_CLASS);
            java.lang.reflect.Constructor<?> constructor = storeClass.getDeclaredConstructor(Store.Builder.class);
            // The constructor need not be public; setAccessible reaches a protected or private
            // one.
            constructor.setAccessible(true);
            store = (AndroidStoreImpl) constructor.newInstance(builder);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure is fatal, such as a missing Builder constructor or a
            // constructor that throws.
            throw new RuntimeException("Failed to create " + STORE_CLASS, e);
        }
        // Registers the store, so every later launch activity is handed to it. The current one may
        // still be null.
        Activity activity = AndroidConfig.getActivity(store);
        if (activity != null) {
            store.setActivity(activity);
        }
        return store;
    }

    @Override
    public ProductCatalog getProductCatalog() {
        return productCatalog;
    }

    /**
     * Without a verificator every transaction counts as verified.
     */
    @Override
    public void verifyTransaction(Transaction transaction, VerificationCallback callback) {
        if (verificator != null) {
            verificator.verifyTransaction(transaction, callback);
        } else {
            callback.onVerified(transaction, true, null);
        }
    }

    /**
     * A disposed store tells its observers nothing more.
     */
    @Override
    public void dispose() {
        // Only the observers go. The store stays registered with AndroidConfig until reset, so it
        // is still handed activities.
        observers.clear();
    }
}
