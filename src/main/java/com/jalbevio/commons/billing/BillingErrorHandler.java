/*
 * Handles a billing error reported for one purchase, run as a Runnable. It asks for products again
 * if they were never requested, and it queues the transaction for later verification on network
 * errors. When the skin's reloadable flag is set, an already-owned non-consumable is unlocked
 * locally. Otherwise a warning notification is posted that carries a mail task for the error.
 * Every path calls onTransactionHandled exactly once.
 */
package com.jalbevio.commons.billing;

import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.util.ThreadUtils;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.ProductType;
import org.robovm.pods.billing.Transaction;

import unnamed.NotificationTask;
import unnamed.TransactionMailTask;

public final class BillingErrorHandler implements Runnable
{

    public final BillingError error;
    public final Transaction transaction;

    /**
     * Only the error and the transaction are kept; the transaction may be null, and each use below
     * checks for that.
     */
    public BillingErrorHandler(GameStoreManager$2 observer, BillingError error, Transaction transaction)
    {

        this.error = error;
        this.transaction = transaction;
    }

    public final void run()
    {
        BillingError.ErrorType type = this.error.getErrorType();
        if (type == BillingError.ErrorType.PRODUCTS_NOT_REQUESTED)
        {
            GameStoreManager.getInstance().requestProducts();
        }

        // The first two checks are separate from the reloadable branch, so a NETWORK error can
        // queue the transaction and also show the warning. Repeated queuing of the same
        // transaction is filtered out by addUnverifiedTransaction.
        if (type == BillingError.ErrorType.NETWORK && this.transaction != null)
        {
            GameStoreTransactionList.getInstance().addUnverifiedTransaction(this.transaction);
        }

        if (AppSkin.getInstance().reloadable)
        {
            if (this.transaction != null)
            {
                Product product = this.transaction.getProduct();
                // For an already-owned product, a non-consumable is unlocked and the handler
                // returns without a warning. Any other type starts a restore and then still falls
                // through to the warning.
                if (type == BillingError.ErrorType.PRODUCT_ALREADY_OWNED)
                {
                    if (product.type == ProductType.NON_CONSUMABLE)
                    {
                        CommonsGameHandler commonsGameHandler = GameStoreManager.getInstance().gameHandler;
                        if (commonsGameHandler != null)
                        {
                            ((GameHandler) commonsGameHandler).unlockProduct(product);
                        }
                        // This call comes before the early return, so the handled signal is not
                        // skipped on that path.
                        GameStoreManager.getInstance().onTransactionHandled();
                        return;
                    }

                    GameStoreManager.getInstance().restorePurchases(null);
                }
            }

            // This is reached for every error while reloadable is set, except already-owned
            // non-consumables; a null transaction is passed to the mail task as it is.
            ThreadUtils.postRunnable(new NotificationTask(
                    AppNotification.NotificationType.Warning,
                    CL.loc("notification.shop.purchase.error"),
                    new TransactionMailTask(this.transaction,
                                            this.error,
                                            1),
                    7.0f));
        }
        // When reloadable is false, this is the only step after the first two checks.
        GameStoreManager.getInstance().onTransactionHandled();
    }
}
