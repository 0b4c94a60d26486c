/*
 * Runnable that passes the stored sdk object and initialization listener to a static method of l:
 * b for index 0 and a for any other index.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int index;
    public final com.applovin.impl.sdk.l sdkImpl;
    public final AppLovinSdk.SdkInitializationListener listener;

    /**
     * The index is fixed at construction, so every run of one instance repeats the same call.
     */
    public SdkInitTask(com.applovin.impl.sdk.l sdkImpl, AppLovinSdk.SdkInitializationListener listener, int index) {
        this.index = index;
        this.sdkImpl = sdkImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int index = this.index;
        AppLovinSdk.SdkInitializationListener listener = this.listener;
        com.applovin.impl.sdk.l sdkImpl = this.sdkImpl;
        switch(index) {
            case 0:
                com.applovin.impl.sdk.l.b(sdkImpl, listener);
                break;
            default:
                com.applovin.impl.sdk.l.a(sdkImpl, listener);
        }

    }
}
