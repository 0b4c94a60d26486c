/*
 * Keeps a persisted list of transactions whose purchase failed on the network and retries their
 * verification on a background loop. start schedules the first onVerify after VERIFY_INTERVAL;
 * each onVerify, while privacy consent is given, asks ShopManager's Store to verify every entry
 * not already in flight, rewards and removes verified ones, drops ones rejected with a definitive
 * error and discards entries older than TRANSACTION_LIFETIME, then schedules itself again. Access
 * to the list holds the list's monitor, and each change is saved with storeNow.
 */
package com.elvenex.picwords2.billing;

import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification.NotificationType;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.i_2;
import com.elvenex.picwords2.localization.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError.ErrorType;
import org.robovm.pods.billing.ProductType;
import org.robovm.pods.billing.Store;
import org.robovm.pods.billing.Transaction;

public class TransactionList extends Storage<TransactionList> {

    private final static String TAG = TransactionList.class.getSimpleName();

    /**
     * 60,000 ms between verification rounds.
     */
    private final static long VERIFY_INTERVAL = 60 * 1000L;
    /**
     * 72 hours, 259,200,000 ms, after creation an entry is dropped whether or not it verified.
     */
    private final static long TRANSACTION_LIFETIME = 72 * 60 * 60 * 1000L;

    private static TransactionList instance;
    /**
     * Obtained from StorageManager on first use rather than constructed directly.
     */
    public static TransactionList getInstance() {
        if (instance == null) {
            instance = StorageManager.getInstance().get(TransactionList.class);
        }
        return instance;
    }

    /**
     * Only schedules the first round; onVerify reschedules itself after each round.
     */
    public static void start() {
        Log.debugF(TAG, "Starting transaction verifying service with %d unverified transactions...",
                getInstance().unverifiedTransactions.size());
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                getInstance().onVerify();
            }
        }, VERIFY_INTERVAL);
    }

    private static class UnverifiedTransaction {

        private UnverifiedTransaction() {
        }

        private UnverifiedTransaction(Transaction transaction) {
            this.transaction = transaction;
        }

        /**
         * Construction time; the lifetime check in onVerify counts from here.
         */
        long creationTime = System.currentTimeMillis();
        Transaction transaction;
        /**
         * In-memory flag that stops a second verify call for the same entry while one is pending.
         */
        transient boolean verifying;
    }

    private final List<UnverifiedTransaction> unverifiedTransactions = new ArrayList<UnverifiedTransaction>();

    private void onVerify() {
    	synchronized (unverifiedTransactions) {
			// Without consent no verification or expiry happens, but the round is still
			// rescheduled below.
			if (PrivacyManager.getInstance().hasConsent()) {
			    List<UnverifiedTransaction> toRemove = new ArrayList<UnverifiedTransaction>();

			    int size = unverifiedTransactions.size();
			    if (size > 0) {
			        Log.debugF(TAG, "Trying to verify %d unverified transactions...", size);
			    }

			    Store store = ShopManager.getInstance().getStore();
			    for (UnverifiedTransaction transaction : unverifiedTransactions) {
			        if (!transaction.verifying) {
			            transaction.verifying = true;
			            	final TransactionList self = this;
			                // Verified entries are rewarded, removed and finished if needed;
			                // errors other than network, products-not-requested, unavailable or
			                // disconnect remove the entry and show the failure warning; a null or
			                // transient error clears verifying so the next round tries again.
			                store.verifyTransaction(transaction.transaction, (trans, verified, exception) -> {
								if (verified) {
								    ShopManager.getInstance().rewardPurchase(trans);
								    self.removeUnverifiedTransaction(transaction);
								    self.finishTransactionIfNecessary(trans);
								} else if (exception != null &&
								        exception.getErrorType() != ErrorType.NETWORK &&
								        exception.getErrorType() != ErrorType.PRODUCTS_NOT_REQUESTED &&
								        exception.getErrorType() != ErrorType.UNAVAILABLE &&
								        exception.getErrorType() != ErrorType.DISCONNECT) {
								    self.removeUnverifiedTransaction(transaction);
								    NotificationUtils.showNotification(NotificationType.Warning,
								            L.format("notification.shop.purchase.error"), () -> {
								        ShopManager.writePurchaseFailedMail(trans, exception);
								    }, 7f);
								} else {
								    transaction.verifying = false;
								}
							});
			        }

			        // Expiry is checked for every entry, including one whose verification is still
			        // in flight.
			        if (System.currentTimeMillis() >= transaction.creationTime + TRANSACTION_LIFETIME) {
			            toRemove.add(transaction);
			        }
			    }

			    if (toRemove.size() > 0) {
			        unverifiedTransactions.removeAll(toRemove);
			        storeNow();
			    }
			}
	        
	        // Rescheduled on a fresh Timer every round, inside the lock, so the loop keeps running
	        // whether or not consent is given.
	        new Timer().schedule(new TimerTask() {

	            @Override
	            public void run() {
	                onVerify();
	            }
	        }, VERIFY_INTERVAL);
    	}
    }

    /**
     * On Android only consumables are finished here; on other platforms every verified transaction
     * is finished.
     */
    private void finishTransactionIfNecessary(Transaction transaction) {
        Store store = ShopManager.getInstance().getStore();
        if (i_2.app.getType() != c_2.a_2.Android ||
                transaction.getProduct().getType() == ProductType.CONSUMABLE) {
            store.finishTransaction(transaction);
        }
    }

    private void removeUnverifiedTransaction(UnverifiedTransaction transaction) {
    	synchronized (unverifiedTransactions) {
    		unverifiedTransactions.remove(transaction);
            storeNow();
		}
    }

    /**
     * Entries matching by identifier or by equals are ignored, so a repeated network failure for
     * one purchase keeps a single entry and its original creation time.
     */
    public void addUnverifiedTransaction(Transaction transaction) {
    	synchronized (unverifiedTransactions) {
	        for (UnverifiedTransaction t : unverifiedTransactions) {
	            if (t.transaction.getIdentifier().equals(transaction.getIdentifier()) ||
	                    t.transaction.equals(transaction)) {
	                return;
	            }
	        }
	        unverifiedTransactions.add(new UnverifiedTransaction(transaction));
	        storeNow();
		}
    }
}
