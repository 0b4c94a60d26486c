/*
 * Acts as one callback object for three unrelated asynchronous APIs, with five untyped slots whose
 * meaning depends on which interface method fires. As a FirebaseDataResponse it handles a user
 * lookup during provider linking. As an OnFailureListener it picks a credential recovery path by
 * the switch value. As a Continuation it turns installation ID and token tasks into a Remote
 * Config fetch. The creator must fill the slots in the order each method casts them, or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountFunctions;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.server.firebase.FirebaseDataResponse;
import com.jalbevio.commons.server.firebase.firestore.FirestoreCollection;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class ContinuationCallback implements Continuation, OnFailureListener, FirebaseDataResponse {
    /**
     * Only onFailure reads this value; onResult and then do not.
     */
    public final int fieldSwitch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ContinuationCallback(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int fieldSwitch) {
        this.fieldSwitch = fieldSwitch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    /**
     * Here the slots hold manager, provider id, provider user id, provider and error callback. If
     * a user is found and a local user id exists, the local account is deleted before linking. If
     * a user is found with no local id, the found user is synced. If no user is found, linking
     * ends.
     */
    @Override
    public void onResult(final Object result, final Throwable throwable) {
        final FirebaseFirestoreAccountManager manager = (FirebaseFirestoreAccountManager)this.first;
        final String providerId = (String)this.second;
        final String providerUserId = (String)this.third;
        final AccountProvider provider = (AccountProvider)this.fourth;
        final Callback1 onError = (Callback1)this.fifth;

        final FirebaseFirestoreAccountFunctions.QueryUserResponse user = (FirebaseFirestoreAccountFunctions.QueryUserResponse)result;
        // A response whose data is null counts as not found, the same as a null response.
        if (user != null && user.data != null) {
            final String id = AuthenticationData.getInstance().getUserId();
            // A non-null id from AuthenticationData sends the flow down the delete-then-link path.
            if (id != null) {
                Log.debug("AccountManager", StringHelper.concatFive("PROVIDER LINKING: User found for ", providerId, " == ", providerUserId, "! Deleting old user now..."));
                final ProviderLinkCallback callback = new ProviderLinkCallback(manager, provider, user, onError);
                final FirestoreCollection usersCollection = manager.getUsersCollection();
                // Without a login or a users collection, deletion is skipped and the link callback
                // gets an IllegalStateException at once.
                if (!manager.isLoggedIn() || usersCollection == null) {
                    callback.invoke(new IllegalStateException("Not authenticated!"));
                    return;
                }
                // The link callback is handed, wrapped in a LambdaCallback, to deleteUserData.
                FirebaseFirestoreAccountFunctions.deleteUserData(new LambdaCallback(callback, 28));
                return;
            }
            else {
                Log.debug("AccountManager", StringHelper.concatFive("PROVIDER LINKING: User found for ", providerId, " == ", providerUserId, "!"));
                manager.syncExistingUser(provider, user, onError);
                return;
            }
        }
        else {
            // A throwable means the lookup itself failed: the account is reset and onError
            // receives that throwable.
            if (throwable != null) {
                Log.error("AccountManager", "PROVIDER LINKING: Failed to find provider ID!", throwable);
                manager.onAccountReset();
                onError.invoke(throwable);
            }
            else {
                // With no error and no user, the provider is recorded as linked, the account is
                // reset and onError is invoked with null.
                Log.debug("AccountManager", "PROVIDER LINKING: Completed, but no user with this provider ID found!");
                AccountManager.addLinkedProvider(provider);
                manager.onAccountReset();
                onError.invoke(null);
            }
            return;
        }
    }
    
    /**
     * Case 1 passes all five slots and the exception to a generated lambda in
     * CredentialProviderPlayServicesImpl. Every other value reads the slots as request,
     * controller, callback, executor and cancellation signal.
     */
    @Override
    public void onFailure(Exception exception) {
    	switch (fieldSwitch) {
	        case 1: CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl)this.first, (ClearCredentialStateRequest)this.second, (CancellationSignal)this.third, (Executor)this.fourth, (CredentialManagerCallback)this.fifth, exception); return;
	        default: {
	            final GetCredentialRequest request = (GetCredentialRequest)this.first;
	            final Context context = ((GetCredentialController)this.second).g;
	            final CredentialManagerCallback callback = (CredentialManagerCallback)this.third;
	            final Executor executor = (Executor)this.fourth;
	            final CancellationSignal signal = (CancellationSignal)this.fifth;
	            final int controllerFlag = GetCredentialController.l;
	            // Falls back to the Google Identity Services flows when the platform flow failed.
	            for (final CredentialOption option : (List<CredentialOption>)request.a) {
	                // The first sign-in-with-Google option found sends the whole request down the
	                // sign-in intent flow and ends the method. Later options are not checked.
	                if (option instanceof GetSignInWithGoogleOption) {
	                    android.util.Log.w("GetCredentialController",
	                            "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
	                    new CredentialProviderGetSignInIntentController(context).h(request, signal, executor, callback);
	                    return;
	                }
	            }
	            android.util.Log.w("GetCredentialController",
	                    "Pre-u credman get flow failed; retrying with gis flow");
	            // With no such option, the begin-sign-in controller takes the request instead.
	            new CredentialProviderBeginSignInController(context).g(request, signal, executor, callback);
	            return;
	        }
    	}
    }
    
    /**
     * The slots hold fetch handler, installation ID task, token task, fetch time and custom
     * headers, and this method ignores fieldSwitch.
     */
    @Override
    public Object then(Task task) {
        final ConfigFetchHandler fetchHandler = (ConfigFetchHandler)this.first;
        final Task installationIdTask = (Task)this.second;
        final Task installationTokenTask = (Task)this.third;
        final Date fetchTime = (Date)this.fourth;
        final HashMap customHeaders = (HashMap)this.fifth;
        // The ID task is checked first, so when both tasks failed the returned error carries the
        // ID failure.
        if (!installationIdTask.isSuccessful()) {
          return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        if (!installationTokenTask.isSuccessful()) {
          return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.getException()));
        }
        // getResult is reached only after both success checks, so it does not throw for a failed
        // task here.
        final String fid = (String)installationIdTask.getResult();
        final String authToken = ((InstallationTokenResult)installationTokenTask.getResult()).getToken();
        // Any FirebaseRemoteConfigException from the fetch or from building the chain becomes a
        // failed task instead of leaving the continuation.
        try {
            final ConfigFetchHandler.FetchResponse fetchResponse = fetchHandler.b(fid, authToken, fetchTime, customHeaders);
            // A non-zero status in field a returns the response unchanged. Only status 0 goes on
            // to e.d with field b, and the LambdaCallback then runs on executor c once that task
            // succeeds.
            if (fetchResponse.a != 0) {
                return Tasks.forResult(fetchResponse);
            }
            return fetchHandler.e.d(fetchResponse.b)
                    .onSuccessTask(fetchHandler.c, new LambdaCallback(fetchResponse, 9));
        }
        catch (FirebaseRemoteConfigException exception) {
            return Tasks.forException(exception);
        }
    }
}
