/*
 * Routes many unrelated asynchronous callbacks through one class: each instance keeps an int kind
 * and three untyped slots, and the interface method that fires casts those slots to the types that
 * callback needs. Only onEvent, then, and the two a overloads taking one or two arguments branch
 * on kind; the other callbacks ignore it and give each slot a fixed role. The creator must fill
 * the slots in the order the target method casts them, because a mismatch only shows up as
 * ClassCastException when the callback runs.
 */
package unnamed;

import android.app.Activity;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.billing.CouponManager;
import com.jalbevio.commons.billing.CouponValidationError;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.server.firebase.firestore.DocumentTaskAdapter;
import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.server.firebase.firestore.FirestoreCollection;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDatabase;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDocumentListener;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDocumentSnapshot;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;

// One callback object shared by several call sites; kind selects what runs.
public final class CallbackDispatcher implements
    Continuation,
    FirestoreDocumentListener,
    SynchronizationGuard.CriticalSection,
    Function,
    com.applovin.impl.x4.a_2,
    OnSuccessListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    com.applovin.impl.w2.a_2,
    com.applovin.impl.x4.b {

    /**
     * What this means depends on the method called: 1 picks the coupon path in onEvent, 0 and 2
     * pick paths in then, 7 and 12 pick paths in the a overloads, and any other value takes that
     * method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the slots as given; nothing is checked until a callback casts them.
     */
    public CallbackDispatcher(int switchingField, Object delegate, Object delegate1, Object delegate2) {
        this.kind = switchingField;
        this.first = delegate;
        this.second = delegate1;
        this.third = delegate2;
    }

    @Override
    public final void onEvent(FirestoreDocumentSnapshot firestoreDocumentSnapshot, Exception exception) {
        // Kind 1 checks a coupon document; every other kind loads account data.
        switch (this.kind) {
            case 1: {
                CouponManager manager = (CouponManager) this.first;
                String couponCode = (String) this.second;
                Runnable onCheckFinished = (Runnable) this.third;
                AppNotification.NotificationType type = AppNotification.NotificationType.Warning;

                // A missing snapshot is handled like a read error, so both show the generic error
                // notice and log a CouponValidationError.
                if (exception == null && firestoreDocumentSnapshot != null) {
                    boolean exists = firestoreDocumentSnapshot.exists();
                    String category = null;
                    String bundleId = null;
                    long amount = 0L;
                    String operation = null;
                    Map data;
                    if (exists && (data = firestoreDocumentSnapshot.getData()) != null) {
                        // Several key spellings feed each value, and a later entry overwrites an
                        // earlier one, so when two aliases are both present the result depends on
                        // the map's iteration order. For example, {"a": "50", "c": "gold"} gives
                        // amount 50, category "gold", no bundle and no operation.
                        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                            String key = (String) entry.getKey();
                            switch (key) {
                                case "amount":
                                case "a":
                                case "v":
                                case "value":
                                    try {
                                        amount = Long.parseLong(String.valueOf(entry.getValue()));
                                    } catch (NumberFormatException ignored) {
                                        // not a number: keep the previous amount
                                    }
                                    break;
                                case "bundle":
                                case "bundleId":
                                case "b":
                                case "id":
                                    bundleId = String.valueOf(entry.getValue());
                                    break;
                                case "c":
                                case "t":
                                case "type":
                                case "category":
                                    category = String.valueOf(entry.getValue());
                                    break;
                                case "o":
                                case "operation":
                                    operation = String.valueOf(entry.getValue());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // A coupon is accepted only if the document exists, has a category, and either
                    // names no bundle or names this app's package; an amount that is absent stays
                    // 0.
                    if (exists && category != null
                            && (bundleId == null || bundleId.equals(AppConfig.getInstance().getPackageName()))) {
                        Coupon coupon = new Coupon(amount, category, operation);
                        // The coupons collection is created on first use and cached on the
                        // manager; if there is no default database it stays null and is tried
                        // again on the next check.
                        if (manager.couponCollection == null) {
                            FirestoreDatabase database = Firestore.getDefaultDatabase();
                            if (database != null) {
                                manager.couponCollection = database.collection("coupons");
                            }
                        }

                        FirestoreCollection coupons = manager.couponCollection;
                        if (coupons != null) {
                            // The write hands onCheckFinished to CouponSaver, so on this path it
                            // is not run here.
                            coupons.document(couponCode).write(new CouponSaver(manager, coupon, onCheckFinished, 4, couponCode));
                        } else if (onCheckFinished != null) {
                            onCheckFinished.run();
                        }
                    } else {
                        // A rejected coupon gets a warning that names the code; onCheckFinished
                        // still runs, as it does on every path that does not save.
                        NotificationUtils.showNotification(type, CL.loc("notification.coupon.invalid", couponCode));
                        if (onCheckFinished != null) {
                            onCheckFinished.run();
                        }
                    }
                } else {
                    NotificationUtils.showNotification(type, CL.loc("notification.error"));
                    Log.error("CouponManager", "Failed to get coupon!", new CouponValidationError(exception));
                    if (onCheckFinished != null) {
                        onCheckFinished.run();
                    }
                }
                return;
            }
            default: {
                // In the account branch, first is the manager, second the callback and third the
                // user id.
                FirebaseFirestoreAccountManager manager = (FirebaseFirestoreAccountManager) this.first;
                Callback2 callback = (Callback2) this.second;
                String userId = (String) this.third;
                // Success needs an existing snapshot and no error; the snapshot is converted to
                // the account class set in the app config.
                if (firestoreDocumentSnapshot != null && firestoreDocumentSnapshot.exists() && exception == null) {
                    callback.invoke(
                            (AbstractAccountData) firestoreDocumentSnapshot.toObject(
                                    AppConfig.getInstance().getAccountClass()
                            ),
                            null
                    );
                } else {
                    // Only a missing document without an error logs the user out and resets the
                    // account, then reports an IllegalStateException naming the user id. A real
                    // error is passed through unchanged and leaves the session as it is.
                    if (exception == null) {
                        manager.getAccountService().logout();
                        manager.onAccountReset();
                        exception = new IllegalStateException(CommonUtils.joinStrings("No data snapshot found for user ", userId));
                    }

                    callback.invoke(null, exception);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object transaction) {
        // Here the slots hold the database, the executor and the adapter; the transaction is
        // wrapped in a TransactionCallable that Tasks.call runs on that executor, and the returned
        // Task completes with its result or its exception.
        return Tasks.call((Executor) this.second, new TransactionCallable((FirebaseFirestore) this.first, (DocumentTaskAdapter) this.third, (Transaction) transaction));
    }

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        TransportContext context = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        // Runs inside the synchronization guard: the call with the event comes first, then the
        // call with the context and 1; the method returns null because the critical section
        // produces no value.
        scheduler.d.T1(context, event);
        scheduler.a.a(context, 1);
        return null;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Forwards the stored objects and the new failure to the consent handler; third holds a
        // FormError kept with this instance alongside the one just received.
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.first,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, (FormError) this.third, formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.first, (Activity) this.second,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.third);
    }

    @Override
    public final void onSuccess(Object result) {
        RolloutsStateSubscriptionsHandler handler = (RolloutsStateSubscriptionsHandler) this.first;
        Task configTask = (Task) this.second;
        RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) this.third;

        try {
            ConfigContainer container = (ConfigContainer) configTask.getResult();
            // A null container publishes nothing; otherwise the converted state is handed to the
            // subscriber through the handler's executor, not on the calling thread.
            if (container != null) {
                RolloutsState state = handler.b.a(container);
                handler.c.execute(new RolloutsStateTask(subscriber, state, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            android.util.Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public final Object then(Task task) {
        // Kind 0 opens the realtime connection, kind 2 copies a task's outcome into a completion
        // source, and any other value compares the fetched and active config. The default label
        // sitting before case 2 does not change which case kind 2 takes.
        switch (this.kind) {
            case 0: {
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                int[] backoffDurations = ConfigRealtimeHttpClient.s;
                Task result;
                // The token task is checked first, so when both tasks failed the caller sees the
                // token error.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                } else {
                    HttpURLConnection connection = null;

                    URL url;
                    try {
                        // The client builds the endpoint; a malformed result is only logged here.
                        url = new URL(client.c(client.n));
                    } catch (MalformedURLException e) {
                        android.util.Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }

                    // Any IOException while opening or preparing the connection becomes a failed
                    // task instead of an exception thrown out of then.
                    try {
                        connection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationTokenResult) tokenTask.getResult()).a();
                        client.i(connection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                    }

                    // The prepared connection becomes the task's result for the caller to use.
                    result = Tasks.forResult(connection);
                }

                return result;
            }
            default: {
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.first;
                Task fetchedTask = (Task) this.second;
                Task activeTask = (Task) this.third;
                Task result;
                // A failed or empty fetch gives false and leaves the active config untouched.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigContainer active = (ConfigContainer) activeTask.getResult();
                        // When the fetched and active containers have equal c fields there is
                        // nothing new, so the result is false; a failed or null active config
                        // falls through to the update.
                        if (active != null && fetched.c.equals(active.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }

                    // Otherwise the fetched container is handed on, and ConfigContinuation maps
                    // that step's result on config's executor; the continuation task is what the
                    // caller receives.
                    Task updateTask = config.e.d(fetched);
                    Executor executor = config.c;
                    ConfigContinuation continuation = new ConfigContinuation(config);
                    result = updateTask.continueWith(executor, continuation);
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }

                return result;
            }
            case 2: {
                TaskCompletionSource completionSource = (TaskCompletionSource) this.first;
                AtomicBoolean finished = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) this.third;
                // Success and error are copied straight across; the trySet calls do not throw if
                // the source is already complete, so a later copy into the same source is ignored.
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (finished.getAndSet(true)) {
                    cancellationSource.cancel();
                }

                // Returns a Task that is already finished with null; the real outcome travels
                // through the completion source.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public final void a(Object value) {
        // first is always the mediation service; kind 7 and the default branch differ only in the
        // types of second and third and in the static method they reach, and value is passed on as
        // a String.
        MediationServiceImpl service = (MediationServiceImpl) this.first;
        switch (this.kind) {
            case 7:
                MediationServiceImpl.i(service, (com.applovin.impl.c3) this.second,
                        (com.applovin.impl.mediation.ads.a_2.a_3) this.third, (String) value);
                return;
            default:
                MediationServiceImpl.a(service, (com.applovin.impl.mediation.h) this.second,
                        (com.applovin.impl.x4) this.third, (String) value);
                return;
        }
    }

    @Override
    public final void a(boolean success, Object value, Object value1) {
        // Ignores kind; the success flag and both values are passed after the stored listener and
        // string.
        com.applovin.impl.r8.b((com.applovin.impl.r8) this.first, (AppLovinPostbackListener) this.second,
                (String) this.third, success, (String) value, (String) value1);
    }

    @Override
    public final void a(com.applovin.impl.n2 n2, com.applovin.impl.v2 v2) {
        // Kind 12 expects second and third of types sdk.l and n; any other kind expects a List in
        // second and sdk.l in third, so the slot order differs between the two paths.
        switch (this.kind) {
            case 12:
                com.applovin.impl.p.a((com.applovin.impl.p) this.first, (com.applovin.impl.sdk.l) this.second,
                        (com.applovin.impl.n) this.third, n2, v2);
                return;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q) this.first, (List) this.second,
                        (com.applovin.impl.sdk.l) this.third, n2, v2);
                return;
        }
    }

}
