/*
 * Defers delivery of a string to an AppLovin bid-token listener. run passes the stored listener
 * and string to one of two static methods of com.applovin.impl.x2: mode 0 selects i and any other
 * mode selects x. The three final fields set at construction are the only state, so each instance
 * performs a single fixed call.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenTask implements Runnable {
    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String value;

    public BidTokenTask(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int mode) {
        this.mode = mode;
        this.listener = appLovinBidTokenCollectionListener;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String str = this.value;
        AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener = this.listener;
        switch (mode) {
            case 0:
                com.applovin.impl.x2.i(appLovinBidTokenCollectionListener, str);
                return;
            default:
                com.applovin.impl.x2.x(appLovinBidTokenCollectionListener, str);
                return;
        }
    }
}
