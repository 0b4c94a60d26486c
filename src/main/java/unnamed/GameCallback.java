/*
 * Callback1 with two modes fixed by the constructor used. Mode 0 reacts to a DataProcessing value
 * by ordinal: setup work, provider logouts, or logouts plus data deletion. Mode 1 applies a
 * received Coupon to the stored handler.
 */
package unnamed;

import com.jalbevio.commons.CommonsGame;
import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountFunctions;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.events.EventManager;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.privacy.DataProcessing;

import org.robovm.pods.Callback1;

public final class GameCallback
implements Callback1 {
    public final int index;
    public final CommonsGameHandler handler;

    public GameCallback(CommonsGameHandler commonsGameHandler) {
        this.index = 1;
        this.handler = commonsGameHandler;
    }

    /**
     * The CommonsGame argument is not stored; only the handler is kept.
     */
    public GameCallback(CommonsGame commonsGame, CommonsGameHandler commonsGameHandler) {
        this.index = 0;
        this.handler = commonsGameHandler;
    }

    @Override
    public final void invoke(Object object) {
        int index = this.index;
        CommonsGameHandler handler = this.handler;
        switch (index) {
            case 0: {
                // Reacts to the data-processing level by its ordinal
                int ordinal = ((DataProcessing) object).ordinal();
                // The order is fixed: trackers start before the config refresh, the install is
                // tracked, ads are set up, and the account is reset last. Ordinals other than 0, 1
                // and 2 do nothing.
                if (ordinal == 0) {
                    EventManager.getInstance().initTrackers();
                    ServerConfig.getInstance().refresh();
                    CommonsGame.trackAppInstall();
                    // The ad setup is skipped without a handler, but the account reset below still
                    // runs.
                    if (handler != null) {
                        GameAdsManager.getInstance().setup(handler);
                    }
                    AccountManager.getOrCreateInstance().onAccountReset();
                } else if (ordinal == 1) {
                    AppleAuthenticationManager.getInstance().logout();
                    FacebookManager.getInstance().logout();
                    GoogleAuthenticationManager.getInstance().logout();
                } else if (ordinal == 2) {
                    AppleAuthenticationManager.getInstance().logout();
                    FacebookManager.getInstance().logout();
                    GoogleAuthenticationManager.getInstance().logout();
                    // This repeats the three logouts of ordinal 1 before requesting deletion of
                    // the stored user data. The helper built with 25 is the argument.
                    FirebaseFirestoreAccountFunctions.deleteUserData(new GenericFunctionHelper(25));
                }
                return;
            }
            default: {
                final Coupon coupon = (Coupon) object;
                // The argument is cast to Coupon, so any other type throws ClassCastException.
                // Unlike mode 0, a null handler here throws NullPointerException.
                handler.applyCoupon(coupon);
                return;
            }
        }
    }
}
