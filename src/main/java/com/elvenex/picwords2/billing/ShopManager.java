/*
 * Owns the single billing Store: setupStore reads the bundled shop.xml into a product catalog,
 * builds the Store with auto-finished, verified transactions and the observer below, and on
 * successful setup requests product data, starts TransactionList and, on Android, restores
 * transactions. Purchases and restores each park one Runnable in a field that purchaseCompleted or
 * restoreCompleted runs once and clears, so every observer outcome for a purchase or restore ends
 * in one of those methods. Most observer callbacks post their work through
 * ThreadUtils.postRunnable, where credits, ad removal, level skipping and notifications are
 * applied. Product requests retry up to MAX_PRODUCT_REQUEST_RETRIES times through a shared
 * counter.
 */
package com.elvenex.picwords2.billing;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification.NotificationType;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.ThreadUtils;
import com.jalbevio.commons.util.TimerUtils;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.files.a_2;
import com.badlogic.gdx.i_2;
import com.badlogic.gdx.utils.O;
import com.badlogic.gdx.utils.c0_2;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.ads.AdManager;
import com.elvenex.picwords2.events.Events;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.scene.UnlockButton.UnlockTask;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.bonus.MegaBonusUnlockDialog;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.utils.AppUtils;

import java.util.List;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.BillingError.ErrorType;
import org.robovm.pods.billing.BillingObserver;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.ProductCatalog;
import org.robovm.pods.billing.ProductType;
import org.robovm.pods.billing.Store;
import org.robovm.pods.billing.StoreSetupListener;
import org.robovm.pods.billing.Transaction;

public class ShopManager extends Manager {

	final static String TAG = ShopManager.class.getSimpleName();
	
	/**
	 * Cap on consecutive automatic re-requests after a cancelled or failed product request; once
	 * reached, the counter resets to 0 and no further request is made.
	 */
	private final static int MAX_PRODUCT_REQUEST_RETRIES = 20;
	
	private static ShopManager instance;
	
	/**
	 * Lazily created on the first call; the constructor is private, so this is the only way to
	 * obtain the manager.
	 */
	public static ShopManager getInstance() {
		if (instance == null) {
			instance = new ShopManager();
		}
		return instance;
	}
	
	/**
	 * Set true only by a successful store setup; while false, purchaseProduct and
	 * restoreTransactions run their callback immediately without touching the store.
	 */
	private boolean isSetup;
	/**
	 * Null until setupStore runs; getProduct and requestProductData need setupStore to have run
	 * first.
	 */
	private Store store;
	/**
	 * Consecutive product request retries; reset to 0 on success or once it reaches the cap.
	 */
	private int productRequestRetries;
	/**
	 * Callback for the restore in progress, run and cleared by restoreCompleted; each
	 * restoreTransactions call replaces it, including with null.
	 */
	private Runnable restoreCompletion;
	/**
	 * Callback for the purchase in progress, run and cleared by purchaseCompleted; each
	 * purchaseProduct call on a set-up store replaces it.
	 */
	private Runnable purchaseCompletion;
	/**
	 * Receives every Store event; registered on the Store in setupStore.
	 */
	private final BillingObserver observer = new BillingObserver() {
		
		@Override
		public void onProductsRequestCancel() {
			Log.debug(TAG, "Products request cancelled!");
			// With 20 retries already used, the next cancel resets the counter to 0 instead of
			// requesting again, so automatic retries stop until something calls requestProductData
			// again.
			if (productRequestRetries < MAX_PRODUCT_REQUEST_RETRIES) {
				productRequestRetries++;
				requestProductData();
			} else {
				productRequestRetries = 0;
			}
		}
		
		@Override
		public void onProductsRequestError(BillingError exception) {
			Log.error(TAG, "Products request failed: " + exception);
			// An UNAVAILABLE error on Android shows an update warning and skips the retry path
			// entirely.
			if (i_2.app.getType() == c_2.a_2.Android &&
					exception.getErrorType() == ErrorType.UNAVAILABLE) {
				NotificationUtils.showNotification(NotificationType.Warning,
						"Google Play is outdated! Please update to make purchases.");
			} else {
				if (productRequestRetries < MAX_PRODUCT_REQUEST_RETRIES) {
					productRequestRetries++;
					requestProductData();
				} else {
					productRequestRetries = 0;
				}
			}
		}
		
		@Override
		public void onProductsRequestSuccess(List<Product> products) {
			Log.debug(TAG, "Products requested: " + products);
			// Success clears the retry count so later failures get the full 20 retries again.
			productRequestRetries = 0;
			ThreadUtils.postRunnable(() -> {
				ShopDialog dialog = DialogManager.getInstance().getDialog(ShopDialog.class);
				// Only a shop dialog that is currently shown is repopulated; a hidden one is left
				// alone.
				if (dialog != null && dialog.isShown()) {
					dialog.populate();
				}
			});
		}
		
		@Override
		public void onPurchaseCancel() {
			Log.debug(TAG, "Purchase cancelled!");
			ThreadUtils.postRunnable(() -> {
				purchaseCompleted();
			});
		}
		
		@Override
		public void onPurchaseError(final Transaction transaction, final BillingError exception) {
			Log.error(TAG, "Purchase failed: " + exception);
			ThreadUtils.postRunnable(() -> {
				// A purchase attempted before product data arrived triggers a fresh request; the
				// purchase itself is still handled as failed below.
				if (exception.getErrorType() == ErrorType.PRODUCTS_NOT_REQUESTED) {
					requestProductData();
				}
				
				// Network failures that carry a transaction are handed to TransactionList, which
				// retries verification in the background and rewards the purchase if it later
				// verifies.
				if (exception.getErrorType() == ErrorType.NETWORK &&
						transaction != null) {
					TransactionList.getInstance().addUnverifiedTransaction(transaction);
				}
				
				// User-facing handling runs only once AppSkin is set up; purchaseCompleted at the
				// end runs either way.
				if (AppSkin.getInstance().isSetup()) {
					if (transaction != null) {
						ShopProduct product = ShopProduct.fromId(transaction.getProduct().getIdentifier());
						// Already-owned ad removal is treated as a restore: if ads are still on,
						// they are removed, a restore notification is shown and the method returns
						// before the failure warning.
						if (exception.getErrorType() == ErrorType.PRODUCT_ALREADY_OWNED) {
							if (product == ShopProduct.RemoveAds || product == ShopProduct.Premium) {
								if (AdManager.getInstance().areAdsOn()) {
									AdManager.getInstance().removeAds();
									NotificationUtils.showNotification(NotificationType.Info,
											L.format("notification.shop.restore.success"));
									purchaseCompleted();
									return;
								}
							}
							
							// Any other already-owned case restores transactions with no callback,
							// which also clears any pending restore callback, and then still falls
							// through to the failure warning.
							restoreTransactions(null);
						}
					}
					
					// The warning's action drafts a support email through writePurchaseFailedMail
					// with this transaction and error.
					NotificationUtils.showNotification(NotificationType.Warning,
							L.format("notification.shop.purchase.error"), () -> {
						writePurchaseFailedMail(transaction, exception);
					}, 7f);
				}
				purchaseCompleted();
			});
		}
		
		@Override
		public void onPurchasePending(Transaction transaction) {
			Log.debug(TAG, "Purchase pending!");
			// A pending purchase releases the caller's callback now; no reward is given here.
			ThreadUtils.postRunnable(() -> {
				purchaseCompleted();
			});
		}
		
		@Override
		public void onPurchaseSuccess(Transaction transaction) {
			Log.debug(TAG, "Purchase success!");
			// Not posted here because rewardPurchase posts its own runnable and completes the
			// purchase at its end.
			rewardPurchase(transaction);
		}
		
		@Override
		public void onRestoreCancel() {
			Log.debug(TAG, "Restore cancelled!");
			ThreadUtils.postRunnable(() -> {
				restoreCompleted();
			});
		}
		
		@Override
		public void onRestoreError(BillingError exception) {
			Log.error(TAG, "Restore failed: " + exception);
			ThreadUtils.postRunnable(() -> {
				NotificationUtils.showNotification(NotificationType.Warning,
						L.format("notification.shop.restore.error"));
				restoreCompleted();
			});
		}
		
		@Override
		public void onRestoreSuccess(List<Transaction> transactions) {
			Log.debug(TAG, "Restore success! " + transactions);
			ThreadUtils.postRunnable(() -> {
				// Per restored transaction: RemoveAds or Premium while ads are still on only
				// removes ads; every other known product except SkipLevel, including RemoveAds or
				// Premium once ads are off, grants its reward credits again and is recorded as a
				// purchase, so a restored product with a reward of 10 adds 10 credits. Unknown ids
				// and SkipLevel are skipped.
				for (Transaction transaction : transactions) {
					ShopProduct product = ShopProduct.fromId(transaction.getProduct().getIdentifier());
					if ((product != ShopProduct.RemoveAds && 
							product != ShopProduct.Premium) ||
							!AdManager.getInstance().areAdsOn()) {
						if (product != null && product != ShopProduct.SkipLevel) {
							PlayerStatus.getInstance().addCredits(product.getCredits());
							AccountData.getInstance().addPurchase();
							Events.purchaseCompleted(transaction);
							
							NotificationUtils.showNotification(NotificationType.Credits,
									L.format("notification.shop.purchase.credits.success",
									product.getCredits()));
						}
					} else {
						AdManager.getInstance().removeAds();
						NotificationUtils.showNotification(NotificationType.Info,
								L.format("notification.shop.restore.success"));
					}
				}
				// Runs after the whole list, so the restore callback fires once however many
				// transactions came back.
				restoreCompleted();
			});
		}
	};

    private ShopManager() {
    }
    
    /**
     * Runs the parked purchase callback at most once; because it is cleared after running, a
     * second call without a new purchase does nothing.
     */
    final void purchaseCompleted() {
		if (purchaseCompletion != null) {
			purchaseCompletion.run();
			purchaseCompletion = null;
		}
	}
    
    /**
     * Builds the catalog from each "product" child: its id starts a new catalog product, its name
     * becomes the title, its price is set in EUR, and its consumable flag picks CONSUMABLE or
     * NON_CONSUMABLE. The reward value is also written into the matching ShopProduct's credits,
     * which rewardPurchase and the restore path later read; ids matching no ShopProduct get no
     * credits.
     */
    private ProductCatalog readProductCatalog(c0_2.a_2 productsNode) {
    	final ProductCatalog.Builder builder = new ProductCatalog.Builder();
		for (c0_2.a_2 productNode : productsNode.h("product")) {
			final String id = productNode.b("id");
			builder.newProduct(id);
			builder.setTitle(productNode.b("name"));
			builder.setPrice(productNode.i("price"), "EUR");
			builder.setType(productNode.d("consumable", true) ?
					ProductType.CONSUMABLE : ProductType.NON_CONSUMABLE);
			final ShopProduct prod = ShopProduct.fromId(id);
			if (prod != null) {
				prod.setCredits(productNode.l("reward", 0));
			}
		}
		return builder.build();
    }

    final void restoreCompleted() {
    	if (restoreCompletion != null) {
    		restoreCompletion.run();
    		restoreCompletion = null;
    	}
    }
    
    /**
     * Composes a failure report: with a transaction and product, the body lists transaction id,
     * product id, formatted price and account user id, otherwise a one-line message; a non-null
     * error's message is appended before subject and body go to AppUtils.writeEmail.
     */
    static void writePurchaseFailedMail(Transaction transaction, BillingError exception) {
    	final String subject = AppUtils.getDefaultEmailSubject() + ": Purchase failed!";
    	String body;
    	if (transaction != null && transaction.getProduct() != null) {
	    	body = String.format("My purchase failed!\n" +
					"\n" +
					"\n" +
					"\n" +
					"\n" +
					"==PURCHASE DATA==\n" +
					"Transaction ID: %s\n" +
					"Product ID: %s\n" +
	            	"Value: %s\n" +
					"User ID: %s",
	    			transaction.getIdentifier(),
	    			transaction.getProduct().getIdentifier(),
	    			transaction.getProduct().formattedPrice,
					AuthenticationData.getInstance().getUserId());
    	} else {
    		body = "My purchase failed!";
    	}
    	
    	if (exception != null) {
    		body += "\n" + exception.getMessage();
    	}
    	
    	AppUtils.writeEmail("support@shop.example", subject, body);
    }

    @Override
    public void dispose() {
    	// Disposes only a created store that reports itself available.
    	if (store != null && store.isAvailable()) {
    		store.dispose();
    	}
    }
    
    /**
     * Looks the product up in the store's catalog by its full identifier; a product missing from
     * the catalog raises IllegalArgumentException instead of returning null, and the ShopProduct
     * overloads of isProductAvailable and purchaseProduct pass it on.
     */
    public Product getProduct(ShopProduct product) throws IllegalArgumentException {
    	final Product prod = store.getProductCatalog().getProduct(product.getIdentifier());
    	if (prod == null) {
    		throw new IllegalArgumentException("Product " + product.getIdentifier() + 
    				" is not available!");
    	} else {    	
        	return prod;
    	}
    }

	/**
	 * Package-private so TransactionList can verify and finish transactions through the same
	 * Store.
	 */
	Store getStore() {
    	return store;
    }
    
    public boolean isProductAvailable(ShopProduct product) {
    	return isProductAvailable(getProduct(product));
    }
    
    public boolean isSetup() {
		return isSetup;
	}
	
	public void purchaseProduct(ShopProduct product, Runnable completed) {
		purchaseProduct(getProduct(product), completed);
	}
	
	public void requestProductData() {
		// Skips the call while a request is already running, so observer retries and other callers
		// do not start a second request.
		if (!store.isRequestingProductData()) {
			store.requestProductData();
		}
	}
	
	public void restoreTransactions(Runnable completed) {
		if (isSetup) {
    		restoreCompletion = completed;
    		store.restoreTransactions();
    	} else if (completed != null) {
    		completed.run();
    	}
	}
	
	@Override
	public void resume() {
		// On Android, each resume schedules a restore with no callback after a TimerUtils delay of
		// 20.
		if (i_2.app.getType() == c_2.a_2.Android) {
			TimerUtils.schedule(() -> {
				restoreTransactions(null);
			}, 20);
		}
	}
	
	/**
	 * Applies a verified purchase, called from the observer and from TransactionList. Known
	 * products fire the purchase event, count a purchase and add their reward credits when
	 * positive; Premium and RemoveAds also remove ads, SkipLevel finishes a level, MegaBonus
	 * completes the Purchase unlock task, and the rest get a credits notification. An unknown id
	 * shows the failure warning instead. The purchase callback runs in every case.
	 */
	void rewardPurchase(Transaction transaction) {
		ThreadUtils.postRunnable(() -> {
			ShopProduct product = ShopProduct.fromId(transaction.getProduct().getIdentifier());
			if (product != null) {
				Events.purchaseCompleted(transaction);
				AccountData.getInstance().addPurchase();
				
				String notification = null;
				int credits = product.getCredits();
				if (credits > 0) {
					PlayerStatus.getInstance().addCredits(credits);
				}
				
				if (product == ShopProduct.Premium) {
					AdManager.getInstance().removeAds();
					notification = "notification.shop.purchase.premium.success";
				} else if (product == ShopProduct.RemoveAds) {
					AdManager.getInstance().removeAds();
					notification = "notification.shop.purchase.removeads.success";
				} else if (product == ShopProduct.SkipLevel) {
					// A showing game screen is completed first; the player status is advanced
					// either way, moving to a random level once every level is done.
					if (ScreenManager.getInstance().getCurrentScreen() instanceof GameScreen) {
						GameScreen screen = (GameScreen) ScreenManager.getInstance().getScreen(GameScreen.class);
						screen.completeLevel();
					}
					
					if (!PlayerStatus.getInstance().hasCompletedAllLevels()) {
						PlayerStatus.getInstance().completeLevel();
					} else {
						PlayerStatus.getInstance().completeRandomLevel();
					}
				} else if (product == ShopProduct.MegaBonus) {
					MegaBonusUnlockDialog dialog =
							DialogManager.getInstance().getDialog(MegaBonusUnlockDialog.class);
					if (dialog != null) {
						dialog.completedTask(UnlockTask.Purchase);
					}
				} else {
					notification = "notification.shop.purchase.credits.success";
				}
				
				// SkipLevel and MegaBonus leave the key null and show nothing; the other keys are
				// formatted with the product's credit count.
				if (notification != null) {
					NotificationUtils.showNotification(NotificationType.Credits,
							L.format(notification, product.getCredits()));
				}
			} else {
				BillingError exception = new BillingError(ErrorType.UNKNOWN_PRODUCT_IDENTIFIER);
				NotificationUtils.showNotification(NotificationType.Warning,
						L.format("notification.shop.purchase.error"), () -> {
					writePurchaseFailedMail(transaction, exception);
				}, 7f);
			}
			purchaseCompleted();
		});
	}
    
    public void setupStore() {
    	// Only the first call sets up; later calls are ignored because the store field is already
    	// set.
    	if (store == null) {
    		setupStore(i_2.files.internal("shop.xml"));
    	}
    }
    
    public boolean isProductAvailable(Product product) {
		// Premium and RemoveAds are offered only to non-premium accounts, whatever their loaded
		// details; every other product needs its store details loaded.
		if (product.getIdentifier().equals(ShopProduct.RemoveAds.getIdentifier()) ||
				product.getIdentifier().equals(ShopProduct.Premium.getIdentifier())) {
			return !AccountData.getInstance().isPremium();
		}
		return product.detailsLoaded;
	}

	/**
	 * Only one purchase callback is held; calling again before completion replaces the previous
	 * one.
	 */
	public void purchaseProduct(Product product, Runnable completed) {
		if (isSetup) {
			purchaseCompletion = completed;
			store.purchaseProduct(product);
		} else if (completed != null) {
			completed.run();
		}
	}

	private void setupStore(a_2 shopFile) {
		final c0_2 parser = new c0_2();
    	c0_2.a_2 shopNode;
    	try {
    		// A parse failure is rethrown unchecked, so setup stops here instead of building a
    		// store without a catalog.
    		shopNode = parser.n(shopFile);
    	} catch (O e) {
    		throw new RuntimeException("Could not read shop.xml", e);
    	}
    	final ProductCatalog catalog = readProductCatalog(shopNode.f("products"));
		// Auto-finishing, PurchaseVerificator as the verificator and the observer above are all
		// fixed here at build time.
		store = (new Store.Builder())
				.setAutoFinishTransactions(true)
				.setProductCatalog(catalog)
				.setTransactionVerificator(PurchaseVerificator::verifyTransaction, true)
				.addBillingObserver(observer)
        		.build();
    	store.setup(new StoreSetupListener() {
    		
			@Override
			public void onError(BillingError exception) {
				// A failed setup only logs, leaving isSetup false, so purchases and restores
				// complete immediately without the store.
				Log.error(TAG, "Store setup failed: " + exception);
			}
			
			@Override
			public void onSuccess() {
				// The flag is set before the calls below so the restore, which checks isSetup,
				// reaches the store.
				isSetup = true;
				Log.debug(TAG, "Store correctly setup!");
				requestProductData();
				if (i_2.app.getType() == c_2.a_2.Android) {
					restoreTransactions(null);
				}
				// Starts the background verification loop only after a successful setup, since
				// that loop calls into this Store.
				TransactionList.start();
			}
		});
	}
}
