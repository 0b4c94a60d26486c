/*
 * Runnable that passes the stored token listener to UnityAds.b for index 0 and to UnityAds.f for
 * any other index.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsTokenTask implements Runnable {
    public final int index;
    public final IUnityAdsTokenListener listener;

    /**
     * The index is final, so one instance makes the same call each time it runs.
     */
    public UnityAdsTokenTask(IUnityAdsTokenListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int index = this.index;
        IUnityAdsTokenListener listener = this.listener;
        switch(index) {
            case 0:
                UnityAds.b(listener);
                break;
            default:
                UnityAds.f(listener);
        }

    }
}
