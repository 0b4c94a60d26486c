/*
 * One holder of four untyped slots that serves as the callback for several unrelated SDK listener
 * interfaces. Each callback method casts the slots to the types it needs and forwards them,
 * together with its own arguments, to a static helper or a queue. The constructor's argument order
 * must match the callback the instance is used as. A mismatch fails with ClassCastException only
 * when that callback fires, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackBridge implements OnFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
		com.applovin.impl.sdk.d.c, com.applovin.impl.w2.a_2, com.applovin.impl.d.b, Listener<User> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

	@Override
	public void onValue(User user) {
		FirestoreClient fireClient = (FirestoreClient)first;
		AtomicBoolean firstResponse = (AtomicBoolean)second;
		TaskCompletionSource userPromise = (TaskCompletionSource)third;
		AsyncQueue queue = (AsyncQueue)fourth;
		// compareAndSet lets only the first user across all threads take this branch: it flips the
		// flag from false to true and completes the task. Every later user is passed on through
		// the queue instead, wrapped in a MultiTaskRunnable2 built with 1 and the client.
		if (firstResponse.compareAndSet(false, true)) {
			Assert.b(!userPromise.getTask().isComplete(), "Already fulfilled first user task");
			userPromise.setResult(user);
		} else {
			queue.b(new MultiTaskRunnable2(1, fireClient, user));
		}

	}

	@Override
	public void onConsentFormLoadSuccess(ConsentForm form) {
		com.applovin.impl.privacy.cmp.a_2 cmp = (com.applovin.impl.privacy.cmp.a_2)first;
		com.applovin.impl.privacy.cmp.a_2.a_3 callback = (com.applovin.impl.privacy.cmp.a_2.a_3)second;
		FormError formError = (FormError)third;
		com.applovin.impl.m0 helper = (com.applovin.impl.m0)fourth;
		com.applovin.impl.privacy.cmp.a_2.e(cmp, callback, formError, helper, form);
	}

	@Override
	public void onFailure(Exception exception) {
		// The four slots pass through in order, and the failure is appended last.
		CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(
		    (CredentialProviderPlayServicesImpl)first, (CancellationSignal)second, (Executor)third, (CredentialManagerCallback)fourth, exception);
	}

	@Override
	public void a(com.applovin.impl.n2 adEvent, com.applovin.impl.v2 orchestrator) {
		com.applovin.impl.l.d((com.applovin.impl.l)first, (com.applovin.impl.sdk.l)second, (com.applovin.impl.n)third,
				(com.applovin.impl.o)fourth, adEvent, orchestrator);
	}

	@Override
	public void a(com.applovin.impl.sdk.ad.b ad, String error) {
		// The four slots go first, followed by the ad and the error string.
		com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e)first, (com.applovin.impl.sdk.e.a_2)second,
				(com.applovin.impl.sdk.d.a_2)third, (com.applovin.impl.u)fourth, ad, error);
	}

	@Override
	public void a(Activity activity) {
		// The slot order differs from the other com.applovin.impl.l callback: here the first slot
		// holds a v2 and the fourth an sdk.l. The activity must be a
		// MaxDebuggerAdUnitDetailActivity, or the cast fails.
		com.applovin.impl.l.b((com.applovin.impl.v2)first, (com.applovin.impl.n)second, (com.applovin.impl.o)third,
				(com.applovin.impl.sdk.l)fourth, (MaxDebuggerAdUnitDetailActivity)activity);
	}

	/**
	 * Slots are stored as given without checks; their types are tested only by the casts when a
	 * callback runs.
	 */
	public CallbackBridge(Object first, Object second, Object third, Object fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
