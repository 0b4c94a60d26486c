/*
 * Lets one object serve as both the success and the failure listener on a Tasks-API task. A
 * failure's exception goes to RemoteConfigManager.a, and a success result, cast to Boolean, goes
 * to RemoteConfigManager.b.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigResultListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigResultListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-Boolean result throws ClassCastException; null passes through.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
