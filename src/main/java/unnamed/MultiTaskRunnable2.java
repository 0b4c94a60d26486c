/*
 * Runs one of thirty jobs chosen by taskType, ranging from Firestore client bookkeeping and in-app
 * purchase handling to ad, analytics and UI callbacks for several SDKs. Each case casts target and
 * argument to the types it expects, so a caller must pair a taskType with matching objects or the
 * cast throws ClassCastException. Values 0 through 28 pick an explicit case, and every other value
 * falls to the default. The instance holds nothing beyond the three final fields set at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.PurchaseEvent;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.privacy.DataProcessing;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.ThreadUtils;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.scene.UnlockButton;
import com.elvenex.picwords2.screens.bonus.MegaBonusUnlockDialog;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.status.PlayerStatus;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.messaging.ImageDownload;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJOfferwallDiscoverView;
import com.tapjoy.TJPlacement;
import com.tapjoy.TapjoyPluginAPI;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import kotlin.Unit;
import kotlin.text.Charsets;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.Transaction;

public final class MultiTaskRunnable2 implements Runnable
{
	public final int		taskType;
	/**
	 * Receiver or first operand of the chosen job; its required type depends on taskType, e.g. a
	 * FirestoreClient for cases 1 to 4.
	 */
	public final Object	target;
	/**
	 * Second operand, e.g. the User in case 1 or the Transaction in case 5.
	 */
	public final Object	argument;
	
	public MultiTaskRunnable2(int taskType, Object target, Object argument)
	{
		this.taskType	= taskType;
		this.target		= target;
		this.argument	= argument;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run()
	{
		switch (taskType)
		{
			case 0 : 
			{
				FirebaseFirestore	firestore	= (FirebaseFirestore)target;
				// Completed with null on success or with the Firestore exception, so whoever waits
				// on its Task learns the outcome.
				TaskCompletionSource<Void>	tcs		= (TaskCompletionSource<Void>)argument;
			    try
                {
                  SQLitePersistence.p(firestore.b, firestore.c, firestore.d);
                  tcs.setResult(null);
                }
                catch (FirebaseFirestoreException e)
                {
                  tcs.setException(e);
                }
				break;
			}
			case 1 : 
			{
				final FirestoreClient	client			= (FirestoreClient)target;
			    final User	user	= (User)argument;
			    // Fails with an assertion error if the credential change arrives before the sync
			    // engine exists.
			    Assert.hardAssert(client.h != null, "SyncEngine not yet initialized");
			    Logger.a(
			        "FirestoreClient", "Credential changed. Current user: %s", user.a);

			    SyncEngine syncEngine = client.h;
			    // Compared before the assignment below, so the check sees the previous user.
			    boolean userChanged = !syncEngine.l.equals(user);
			    syncEngine.l = user;

			    if (userChanged) {
			      // Fails tasks waiting for pending writes requested by previous user.
			      HashMap<Integer, List<TaskCompletionSource<Void>>> pendingWriteTasks =
			          syncEngine.j;
			      Iterator<HashMap.Entry<Integer, List<TaskCompletionSource<Void>>>> iterator =
			          pendingWriteTasks.entrySet().iterator();
			      // Example: {5: [t1, t2], 7: [t3]} fails t1, t2 and t3 with CANCELLED, and the
			      // clear below leaves the map empty so none of them stays registered.
			      while (iterator.hasNext()) {
			        Map.Entry<Integer, List<TaskCompletionSource<Void>>> entry = iterator.next();
			        for (TaskCompletionSource<Void> task : entry.getValue()) {
			          task.setException(
			              new FirebaseFirestoreException(
			                  "'waitForPendingWrites' task is cancelled due to User change.",
			                  FirebaseFirestoreException.Code.CANCELLED));
			        }
			      }
			      pendingWriteTasks.clear();

			      syncEngine.h(syncEngine.a.g(user), null);
			    }

			    RemoteStore remoteStore = syncEngine.b;
			    // Runs whether or not the user changed, so a new credential for the same user
			    // still restarts the streams when the flag is set.
			    if (remoteStore.h) {
			      Logger.a("RemoteStore", "Restarting streams for new credential.");
			      remoteStore.f();
			    }
			    break;
			}
			case 2 : 
			{
				FirestoreClient			client		= (FirestoreClient)target;
			    EventListener listener	= (EventListener)argument;
			    // Undoes case 3 by removing the same listener object from the collection it was
			    // added to.
			    client.i.c.remove(listener);
			    break;
			}
			case 3 : 
			{
				FirestoreClient					client	= (FirestoreClient)target;
			    AsyncEventListener	listener= (AsyncEventListener)argument;
			    // Registers the listener, then calls its a method once with two nulls right after
			    // adding it.
			    client.i.c.add(listener);
			    listener.a(null, null);
			    break;
			}
			case 4 : 
			{
				FirestoreClient				client	= (FirestoreClient)target;
			    TaskCompletionSource<Void>	tcs		= (TaskCompletionSource<Void>)argument;
			    SyncEngine					syncEngine	= client.h;
			    HashMap<Integer, List<TaskCompletionSource<Void>>>	pendingWriteTasks	= syncEngine.j;

			    // Only a log warning; the task is still queued below.
			    if (!syncEngine.b.h) {
			      Logger.a(
			          "SyncEngine",
			          "The network is disabled. The task returned by 'awaitPendingWrites()' will not "
			              + "complete until the network is enabled.");
			    }

			    int largestPendingBatchId = syncEngine.a.c();
			    if (largestPendingBatchId == -1) {
			      // Trigger the callback right away if there is no pending writes at the moment.
			      tcs.setResult(null);
			      break;
			    }

			    // Create the waiting list for this batch id on first use
			    if (!pendingWriteTasks.containsKey(largestPendingBatchId)) {
			      pendingWriteTasks.put(largestPendingBatchId, new ArrayList<TaskCompletionSource<Void>>());
			    }
			    // Example: two calls while the largest pending id is 7 put both sources in the
			    // list under key 7, and case 1 fails the whole map on a user change.
			    pendingWriteTasks.get(largestPendingBatchId).add(tcs);
			    break;
			}
			case 5 : 
			{
				GameStoreManager	manager	= (GameStoreManager)target;
				Transaction			tx		= (Transaction)argument;
				Product				product	= tx.getProduct();
				// A null product is treated as a failed purchase and routed to the warning branch
				// below.
				if (product != null)
				{
					AccountManager.getOrCreateInstance().storeData(false, false);
					
					CommonEvents.logEvent("Purchase",new PurchaseEvent(tx));
					AbstractAccountData.getInstance().addPurchase();
					
					// Credits and rewards are granted only when a game handler is attached; the
					// account update and event logging above run either way.
					if (manager.gameHandler != null)
					{
						String	msg			= null;
						// The cast truncates toward zero, so a price of 2.9 yields 2 credits and
						// anything below 1 adds none; credits are added here before the
						// purchasable is matched, whatever its type.
						int		credits		= (int)product.originalPrice;
						if (credits > 0) PlayerStatus.getInstance().addCredits(credits);
					
						//Get corresponding purchasable
						Purchasable	purchase	= Purchasable.Credits1;
						String		purchaseID	= product.getStoreIdentifier(null);
						
						// Case-insensitive match on identifier; if nothing matches, a null store
						// identifier included, purchase stays Credits1 and the credits message is
						// used.
						for (Purchasable p : Purchasable.values())
						{
							if 	(p.identifier.equalsIgnoreCase(purchaseID))
							{
								purchase	= p;
								break;
							}
						}
						
						// Premium and RemoveAds make the same ads call and differ only in the
						// message key.
						if (purchase == Purchasable.Premium)
						{
							GameAdsManager.getInstance().onPremiumPurchased();
							msg	= "notification.shop.purchase.premium.success";
						}
						else if (purchase == Purchasable.RemoveAds)
						{
							GameAdsManager.getInstance().onPremiumPurchased();
							msg	= "notification.shop.purchase.removeads.success";
						}
						else if (purchase == Purchasable.SkipLevel)
						{
							// If current screen is a GameScreen run completeLevel for current level
							if (ScreenManager.getInstance().getCurrentScreen() instanceof GameScreen)
							{
								GameScreen GS	= (GameScreen)ScreenManager.getInstance().getScreen(GameScreen.class);
								GS.completeLevel();
							}
							
							//Simulate a level win
							if (!PlayerStatus.getInstance().hasCompletedAllLevels())
							{
								PlayerStatus.getInstance().completeLevel();
							}
							else
							{
								PlayerStatus.getInstance().completeRandomLevel();
							}
						}
						else if (purchase == Purchasable.MegaBonus)
						{
							// The dialog is looked up by class and may be absent, in which case
							// the purchase grants only the credits added above.
							MegaBonusUnlockDialog dialog = (MegaBonusUnlockDialog)DialogManager.getInstance().dialogsByClass.get(MegaBonusUnlockDialog.class);
							if (dialog != null) dialog.completedTask(UnlockButton.UnlockTask.Purchase);
						}
						else
						{
							msg	= "notification.shop.purchase.credits.success";
						}
			
						// SkipLevel and MegaBonus leave msg null, so they show no notification.
						if (msg != null)
						{
							// The key is formatted with the truncated credit count, e.g. 2 for a
							// 2.9 price.
							String message = L.format(msg,credits);
							NotificationUtils.showNotification(AppNotification.NotificationType.Credits, message);
						}
					}
				}
				else
				{
					
					// The transaction is wrapped in a TransactionMailTask and attached to the
					// warning notification, which is posted through ThreadUtils rather than shown
					// here.
					BillingError	error		= new BillingError();
					String			message		= CL.loc("notification.shop.purchase.error");
					TransactionMailTask task = new TransactionMailTask(tx,error,0);
					ThreadUtils.postRunnable(new NotificationTask(AppNotification.NotificationType.Warning, message,task,7.0f));
				}
	
				// Called on both branches, so the store manager is told the transaction is handled
				// even when the product was missing.
				manager.onTransactionHandled();
				break;
			}
			// Resumes with Unit in the calling thread, skipping a dispatch through the given
			// handler context.
			case 6 : { ((CancellableContinuationImpl<Unit>)target).resumeUndispatched((HandlerContext)argument, Unit.INSTANCE); break; }
			case 7 : 
			{
				ImageDownload	download	= (ImageDownload)target;
				TaskCompletionSource<Bitmap>	tcs			= (TaskCompletionSource<Bitmap>)argument;
				try
				{
					// Any Exception from the download, checked or not, fails the task instead of
					// escaping run.
					tcs.setResult(download.a());
				}
				catch (Exception e)
				{
					tcs.setException(e);
				}
			    break;
			}
			case 8  : { ImageViewUtils.b((ImageView)target,(Bitmap)argument); break;}
			case 9  : 
			{
				JobInfoSchedulerService			service		= (JobInfoSchedulerService)target;
				JobParameters	jobParameters	= (JobParameters)argument;
				// false tells the job scheduler the job needs no reschedule.
				service.jobFinished(jobParameters, false);
				break;
			}
			case 10 : ((Label)target).updateText((CharSequence)argument); break;
			case 11 : 
			{
		    	Localization	localization	= (Localization)target;
		    	Language		toLanguage	= (Language)argument;
		    	
		    	// Each registered listener is told of the new language in list order.
		    	for (Object l :  localization.listeners)
		    	{
		    		((Localizable) l).onLanguageChanged(toLanguage);
		    	}
		    	
		    	break;
			}
			// Cases 12 to 15 only unpack the operands and forward them to the ad SDK's static
			// helpers.
			case 12 : MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) target, (Long)argument);	                         break;
			case 13 : MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) argument);	                 break;
			case 14 : MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (com.applovin.impl.g3) argument);	 break;
			case 15 : MediationServiceImpl.b.a((MediationServiceImpl.b) target, (MaxAd)argument);	                 break;
			case 16 : 
			{
				View					node		= (View)target;
				MetadataViewObserver	observer	= (MetadataViewObserver)argument;
				// If the crash shield has recorded this class, the work is skipped entirely, and a
				// Throwable thrown below is reported to the shield instead of propagating.
				if (CrashShieldHandler.a.contains(MetadataViewObserver.class)) return;
				try
				{
					// Only EditText nodes are passed on; other views are ignored.
					if (node instanceof EditText)
					{
						observer.b(node);
					}
				}
				catch (Throwable t)
				{
					CrashShieldHandler.a(MetadataViewObserver.class, t);
				}
				break;
			}
			case 17 : 
			{
				PrivacyManager 	manager	= (PrivacyManager)target;
				DataProcessing	option	= (DataProcessing)argument;
				
		    	// The listener is optional; the log line below is written whether or not it is
		    	// set.
		    	if (manager.dataProcessingListener != null)
		    	{
		    		manager.dataProcessingListener.invoke(option);
		    	}
		    	
		    	String LOG_TAG = "PrivacyManager";
		    	String msg	= null;
		    	// Depends on the enum's declaration order: ordinal 0 logs enabled, 1 disabled, and
		    	// any later constant deleted.
		    	switch (option.ordinal())
		    	{
		    		case 0	:  	msg = "App data processing enabled!";	break;
		    		case 1	: 	msg = "App data processing disabled!";	break;
		    		default	: 	msg = "App data deleted!"; 				break;
		    	}
		    	Log.debug(LOG_TAG, msg);
		    	
		    	break;
			}
			// Cases 18 to 26 are single forwarding calls that cast the operands for the SDK
			// method.
			case 18 : ((ResourcesCompat.FontCallback)target).b((Typeface)argument); break;
			case 19	: SdkProperties.c((InitializationListener)target, (String)argument); break;
			case 20	: SdkProperties.b((IUnityAdsInitializationListener)target, (String)argument); break;
			case 21	: ((TJCorePlacement)target).b((TJPlacement)argument); break;
			case 22	: ((TJCorePlacement)target).a((Intent)argument); break;
			case 23	: ((TJCurrency)target).a((TJGetCurrencyBalanceListener)argument); break;
			case 24	: ((TJOfferwallDiscoverView)target).a((String)argument); break;
			case 25	: TapjoyPluginAPI.a((Activity)target, (DisplayMetrics)argument); break;
			case 26	: UnityAdsImplementation.b((IUnityAdsLoadListener)target, (String)argument); break;
			case 27 : 
			{
				String			message		= (String)target;
				ViewIndexer		viewIndexer	= (ViewIndexer)argument;

				if (CrashShieldHandler.a.contains(ViewIndexer.class))
				{
					return;
				}

				try 
				{
				    // The UTF-8 bytes are digested under the MD5 algorithm name, so identical
				    // hierarchy strings give identical digests.
				    byte[] digestBytes = message.getBytes(Charsets.UTF_8);
				    String message_Digest = Utility.u(digestBytes, "MD5");
				    AccessToken accessToken = AccessToken.Companion.b();
				    // do not send the same hierarchies
				    if (message_Digest == null || !message_Digest.equals(viewIndexer.d)) {
				        viewIndexer.b(ViewIndexer.Companion.a(message, accessToken, FacebookSdk.b()), message_Digest);
				    }
				} catch (Throwable t) {
				    CrashShieldHandler.a(ViewIndexer.class, t);
				}
				break;
			}
			case 28 : 
			{
				ViewIndexer						viewIndexer	= (ViewIndexer)target;
				ViewIndexer$schedule$indexingTask$1	indexingTask=(ViewIndexer$schedule$indexingTask$1)argument;
				
				if (CrashShieldHandler.a.contains(ViewIndexer.class)) return;

				try
				{
				    try
				    {
				        // The previous timer is cancelled first so only one indexing timer runs
				        // per indexer.
				        Timer other = viewIndexer.c;
				        if (other != null)
				        {
				            other.cancel();
				        }

				        // clear the stored digest
				        viewIndexer.d = null;
				        Timer newTimer = new Timer();
				        // Runs the indexing task immediately and then every 1000 ms.
				        newTimer.scheduleAtFixedRate(indexingTask, 0, 1000);
				        viewIndexer.c = newTimer;
				    }
				    catch (Exception e)
				    {
				        // Exceptions are only logged here; other Throwables reach the outer catch
				        // and the crash shield.
				        android.util.Log.e(ViewIndexer.e, "Error scheduling indexing job", e);
				    }
				}
				catch (Throwable t)
				{
				    CrashShieldHandler.a(ViewIndexer.class, t);
				}
				break;
			}
			// Both operands must be Strings; an empty float array is passed as the third argument.
			default : ViewOnClickListener.Companion.c((String)target, (String)argument, new float[0]); break;
		}
	}
}
