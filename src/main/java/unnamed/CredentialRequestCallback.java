/*
 * Takes a PendingGetCredentialHandle once one is available and launches HiddenActivity from the
 * controller's g context with that handle's f value attached. If the launch throws, a
 * CallbackRunnable of kind 8 wrapping the caller's callback is queued on the given executor. Both
 * steps are gated on CredentialProviderPlayServicesImpl.Companion.a(signal) returning false, and
 * the gate is tested again after a failed launch, so a true result at that point means no callback
 * is queued. The function returns Unit in every path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CredentialRequestCallback implements Function1 {
    public final CancellationSignal signal;
    public final GetCredentialController controller;
    public final Executor executor;
    public final CredentialManagerCallback cb;

    public CredentialRequestCallback(CancellationSignal signal, GetCredentialController controller, Executor executor, CredentialManagerCallback cb) {
        this.signal = signal;
        this.controller = controller;
        this.executor = executor;
        this.cb = cb;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Context activity = controller.g;
        PendingGetCredentialHandle pendingHandle = (PendingGetCredentialHandle) o;
        if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
            Intent intent = new Intent(activity, HiddenActivity.class);
            // CredentialProviderBaseController.a gets the controller's k, the new intent and the
            // string BEGIN_SIGN_IN before the handle extra is added.
            CredentialProviderBaseController.a(controller.k, intent, "BEGIN_SIGN_IN");
            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingHandle.f);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    // The callback is not run inline; it goes through the caller's executor.
                    executor.execute(new CallbackRunnable(this.cb, 8));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
