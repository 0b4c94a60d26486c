package com.jalbevio.commons.billing;

import com.jalbevio.commons.util.ThreadUtils;

import java.util.ArrayList;

import unnamed.MultiTaskRunnable3;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.BillingObserver;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.Transaction;

/**
 * The store observer of {@link GameStoreManager}: every result is handed to the game thread.
 */
final class GameStoreManager$2 implements BillingObserver {
    private static final String TAG = "GameStoreManager";

    final GameStoreManager manager;

    GameStoreManager$2(GameStoreManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductRequestError(BillingError error) {
        // Only logged, with no retry here; requestProducts may be called again later.
        Log.warn(TAG, "Failed to request products: " + error);
    }

    @Override
    public void onProductsReceived(ArrayList<Product> products) {
        Log.debug(TAG, "Received " + products.size() + " products.");
        // an open shop shows the prices
        ThreadUtils.postRunnable(() -> {
            // gameHandler is read when the task runs on the game thread, not when it is posted.
            if (manager.gameHandler != null) {
                new MultiTaskRunnable3(manager.gameHandler, 23).run();
            }
        });
    }

    @Override
    public void onPurchaseCancelled() {
        // A cancelled purchase still ends the flow, so purchaseCallback runs once.
        ThreadUtils.postRunnable(manager::onTransactionHandled);
    }

    @Override
    public void onPurchaseError(Transaction transaction, BillingError error) {
        Log.warn(TAG, "Purchase failed: " + error);
        // Handled on the game thread with both the error and the transaction.
        ThreadUtils.postRunnable(new BillingErrorHandler(this, error, transaction));
    }

    /**
     * A pending purchase is delivered later by the store; the flow that waits ends now.
     */
    @Override
    public void onPurchasePending() {
        ThreadUtils.postRunnable(manager::onTransactionHandled);
    }

    /**
     * The store verifies before it delivers, so a delivered purchase counts as verified.
     */
    @Override
    public void onPurchaseSucceeded(Transaction transaction) {
        // Posted so that crediting runs on the game thread, like the game's own code.
        ThreadUtils.postRunnable(() -> manager.onTransactionVerified(transaction));
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void onRestoreError(BillingError error) {
        Log.warn(TAG, "Restore failed: " + error);
        ThreadUtils.postRunnable(new RestoreResultHandler(this, 0));
    }

    /**
     * Readiness is handled by the setup listener in GameStoreManager.setup.
     */
    @Override
    public void onStoreReady() {
    }

    /**
     * RestoredProductsHandler unlocks the restored products and ends the restore flow.
     */
    @Override
    public void onTransactionsRestored(ArrayList<Transaction> transactions) {
        Log.debug(TAG, "Restored " + transactions.size() + " transactions.");
        ThreadUtils.postRunnable(new RestoredProductsHandler(this, transactions));
    }
}
