/*
 * Keeps, and saves to storage, purchases whose verification could not be completed, and retries
 * them on a timer. Entries come in through addUnverifiedTransaction. start schedules the first
 * onVerify pass, and each pass schedules the next one a minute later. While privacy consent is
 * present, each entry not already in flight is sent to the store. Success tells the manager and
 * removes the entry, errors that retrying can't resolve remove it and warn, and retryable errors
 * leave it for the next pass. The list object serves as the lock for every change, and each change
 * is saved with storeNow.
 */
package com.jalbevio.commons.billing;

import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.MailUtils;
import com.jalbevio.commons.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.ProductType;
import org.robovm.pods.billing.Store;
import org.robovm.pods.billing.Transaction;

import unnamed.NotificationTask;
import unnamed.TransactionMailTask;

@SerializedClass
public class GameStoreTransactionList extends Storage<GameStoreTransactionList>
{
    /**
     * This is both the delay after start and the gap between one pass and the next.
     */
    private static final long VERIFY_INTERVAL = TimeUnit.MINUTES.toMillis(1);
    /**
     * An entry is dropped once now >= creationTime + 3 days, even if its verification is still in
     * flight. For example, an entry created at time t survives a pass at t+72h-1ms and is removed
     * by the first pass at or after t+72h.
     */
    private static final long TRANSACTION_LIFETIME = TimeUnit.DAYS.toMillis(3);

    private static final String TAG = GameStoreTransactionList.class.getSimpleName();
    private static GameStoreTransactionList instance;

    /**
     * Every change to this list happens while holding its own monitor, and each change is followed
     * by storeNow, so the saved copy follows the one in memory.
     */
    private final List<UnverifiedTransaction> unverifiedTransactions = new ArrayList<>();

    public static void reportVerificationError(final Transaction transaction, final BillingError error)
    {
        mailVerificationError(transaction, error);
    }

    /**
     * Only consumables are finished here after a successful verification; other product types are
     * left as they are.
     */
    private void finishTransactionIfNecessary(final Transaction transaction)
    {
        Store store = GameStoreManager.getInstance().billing;
        if (transaction.getProduct().type == ProductType.CONSUMABLE)
        {
            store.finishTransaction(transaction);
        }
    }

    /**
     * The first call loads the saved list through StorageManager, keyed by the class name; later
     * calls return the cached object.
     */
    public static GameStoreTransactionList getInstance()
    {
        if (instance == null)
        {
            instance = (GameStoreTransactionList) StorageManager.getInstance().load(GameStoreTransactionList.class,
                    GameStoreTransactionList.class.getName());
        }
        return instance;
    }

    private static void mailVerificationError(final Transaction transaction, final BillingError error)
    {
        MailUtils.sendTransactionErrorMail(transaction, error);
    }

    /**
     * Without consent, neither verification nor expiry runs, but the next pass is still scheduled,
     * so checking resumes once consent is given.
     */
    private void onVerify()
    {
        synchronized (unverifiedTransactions)
        {
            if (PrivacyManager.getInstance().hasConsent())
            {
                // Expired entries are gathered and removed after the loop, because removing from
                // an ArrayList during a for-each loop throws ConcurrentModificationException.
                List<UnverifiedTransaction> expired = new ArrayList<>();

                int size = unverifiedTransactions.size();
                if (size > 0)
                {
                    Log.debug(TAG, String.format("Trying to verify %d unverified transactions...", size));
                }

                Store store = GameStoreManager.getInstance().billing;
                for (final UnverifiedTransaction unverified : unverifiedTransactions)
                {
                    // The verifying flag keeps an entry from being sent again while an earlier
                    // request is still pending; the flag is transient, so it is not meant to be
                    // stored.
                    if (!unverified.verifying)
                    {
                        unverified.verifying = true;
                        store.verifyTransaction(unverified.transaction, (transaction, verified, error) ->
                        {
                            if (verified)
                            {
                                GameStoreManager manager = GameStoreManager.getInstance();
                                // The manager is told through ThreadUtils.postRunnable, while the
                                // removal and the finishing happen directly in the callback.
                                ThreadUtils.postRunnable(() -> manager.onTransactionVerified(transaction));
                                removeUnverifiedTransaction(unverified);
                                finishTransactionIfNecessary(transaction);
                            }
                            else
                            {
                                // Errors that retrying won't resolve are reported and the
                                // transaction is dropped.
                                if (error != null &&
                                    (error.getErrorType() != BillingError.ErrorType.NETWORK &&
                                     error.getErrorType() != BillingError.ErrorType.PRODUCTS_NOT_REQUESTED &&
                                     error.getErrorType() != BillingError.ErrorType.UNAVAILABLE &&
                                     error.getErrorType() != BillingError.ErrorType.DISCONNECT))
                                {
                                    // A verification that fails with an error type outside the
                                    // four retryable ones is reported and removed. A failure with
                                    // a null error takes the else branch and is retried.
                                    removeUnverifiedTransaction(unverified);
                                    ThreadUtils.postRunnable(new NotificationTask(
                                            AppNotification.NotificationType.Warning,
                                            CL.loc("notification.shop.purchase.error"),
                                            new TransactionMailTask(transaction,
                                                                    error,
                                                                    2),
                                            7.0f));
                                }
                                else
                                {
                                    unverified.verifying = false; // Try next time
                                }
                            }
                        });
                    }

                    // Remove as invalid if too old
                    if (System.currentTimeMillis() >= unverified.creationTime + TRANSACTION_LIFETIME)
                    {
                        expired.add(unverified);
                    }
                }

                if (!expired.isEmpty())
                {
                    unverifiedTransactions.removeAll(expired);
                    // The list is saved once for all expired removals rather than once per entry.
                    storeNow();
                }
            }

            // Schedule next run
            Timer timer = new Timer();
            // Because every pass schedules a new one on a fresh Timer, the loop keeps running for
            // as long as the process does once start has been called.
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    onVerify();
                }
            }, VERIFY_INTERVAL);
        }
    }

    /**
     * This takes the same lock as onVerify and addUnverifiedTransaction. The list is saved even
     * when the entry was not present and nothing changed.
     */
    private void removeUnverifiedTransaction(final UnverifiedTransaction unverified)
    {
        synchronized (unverifiedTransactions)
        {
            unverifiedTransactions.remove(unverified);
            storeNow();
        }
    }

    /**
     * Each call starts its own chain of passes, since onVerify always schedules another.
     */
    public static void start()
    {
        GameStoreTransactionList list = getInstance();
        Log.debug(TAG, String.format("Starting transaction verifying service with %d unverified transactions...",
                list.unverifiedTransactions.size()));
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                getInstance().onVerify();
            }
        }, VERIFY_INTERVAL);
    }

    /**
     * A transaction whose identifier matches a queued one, or which equals it, is ignored. Only
     * new entries are added and saved.
     */
    public void addUnverifiedTransaction(final Transaction transaction)
    {
        synchronized (unverifiedTransactions)
        {
            for (UnverifiedTransaction unverified : unverifiedTransactions)
            {
                if (unverified.transaction.getIdentifier().equals(transaction.getIdentifier()) ||
                    unverified.transaction.equals(transaction))
                {
                    return;
                }
            }

            unverifiedTransactions.add(new UnverifiedTransaction(transaction));
            storeNow();
        }
    }

    /**
     * The private no-arg constructor leaves transaction null and sets creationTime to the current
     * time until those fields are filled in.
     */
    @SerializedClass
    public static class UnverifiedTransaction
    {
        Transaction transaction;
        /**
         * This is set when the entry is created and compared with TRANSACTION_LIFETIME on each
         * pass.
         */
        long creationTime = System.currentTimeMillis();
        transient boolean verifying;

        private UnverifiedTransaction(final Transaction transaction)
        {
            this.transaction = transaction;
        }

        private UnverifiedTransaction()
        {
        }
    }
}
