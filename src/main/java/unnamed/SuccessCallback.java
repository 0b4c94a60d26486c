/*
 * Serves two callback interfaces from one held state object, whose type must match the interface
 * used, or a ClassCastException follows. As a w3.b function, it treats the state as a Long and
 * combines it with a Long argument through y3.c. As an OnSuccessListener, it treats the state as a
 * CredentialRequestCallback and passes the result to it.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements com.applovin.impl.w3.b, OnSuccessListener {

    public final Object state;

    public SuccessCallback(final Object state) {
        this.state = state;
    }

    @Override
    public Object a(Object value) {
        return com.applovin.impl.y3.c((Long) this.state, (Long) value);
    }

	@Override
    public void onSuccess(final Object result) {
        CredentialRequestCallback callback = (CredentialRequestCallback) this.state;
        int requestCode = GetCredentialController.l;
        callback.invoke(result);
    }
}
