/*
 * Runnable that, when run, passes the stored initialization listener and error to a static
 * UnityAds method: e for index 0 and d for any other index.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitFailureTask implements Runnable {
    public final int index;
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    /**
     * Nothing here checks either argument for null; they are handed unchanged to the chosen
     * method.
     */
    public InitFailureTask(IUnityAdsInitializationListener listener, Throwable error, int index) {
        this.index = index;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        int index = this.index;
        Throwable error = this.error;
        IUnityAdsInitializationListener listener = this.listener;
        switch(index) {
            case 0:
                UnityAds.e(listener, error);
                break;
            default:
                UnityAds.d(listener, error);
        }

    }
}
