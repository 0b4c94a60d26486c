/*
 * Runnable that delivers an initialization outcome to the stored listener when run: mode 0 calls
 * onInitializationComplete directly, and any other mode passes the listener to
 * UnityAdsImplementation.c instead.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationNotifier implements Runnable {
    public final int mode;

    public InitializationNotifier(IUnityAdsInitializationListener initializationListener, int i) {
        this.mode = i;
        this.listener = initializationListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.listener.onInitializationComplete();
                return;
            default:
                UnityAdsImplementation.c(this.listener);
                return;
        }
    }

    public final IUnityAdsInitializationListener listener;
}
