/*
 * Packs one deferred call into a Runnable: a constructor stores up to three objects and a boolean,
 * and run() casts them to the types that the static method picked by kind expects, then passes
 * them on. The four-argument constructor always sets kind 0, which targets EventServiceImpl; the
 * five-argument one lets the caller choose kind for the listener calls. The stored objects must
 * match the casts of their kind, or run() throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

// One runnable shared by several call sites; kind selects what runs.
public final class AdListenerRunnable implements Runnable {
    public final boolean flag;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    /**
     * Set once per instance; values 0 to 5 each have their own case, and every other value falls
     * to the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 0, so run() passes the impl, the string, the map and the flag to
     * EventServiceImpl.a in that order.
     */
    public AdListenerRunnable(EventServiceImpl impl, String str, Map map, boolean z) {
        kind = 0;
        this.target = impl;
        this.arg1 = str;
        this.arg2 = map;
        this.flag = z;
    }

    /**
     * Argument order differs from the field order: the boolean comes first and kind comes last.
     */
    public AdListenerRunnable(boolean z, Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.flag = z;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EventServiceImpl.a((EventServiceImpl) target, (String) arg1, (Map) arg2, flag);
                return;
            case 1:
                com.applovin.impl.x2.H(flag, (MaxAdExpirationListener) target, (MaxAd) arg1, (MaxAd) arg2);
                return;
            case 2:
                com.applovin.impl.x2.d(flag, (MaxRewardedAdListener) target, (MaxAd) arg1, (MaxReward) arg2);
                return;
            case 3:
                com.applovin.impl.x2.J(flag, (MaxNativeAdListener) target, (String) arg1, (MaxError) arg2);
                return;
            case 4:
                com.applovin.impl.x2.G(flag, (MaxAdListener) target, (MaxAd) arg1, (MaxError) arg2);
                return;
            case 5:
                com.applovin.impl.x2.K(flag, (MaxNativeAdListener) target, (MaxNativeAdView) arg1, (MaxAd) arg2);
                return;
            // Reached for any kind outside 0 to 5, such as 6 or -1, so those values expect a
            // listener, a String and a MaxError.
            default:
                com.applovin.impl.x2.p(flag, (MaxAdListener) target, (String) arg1, (MaxError) arg2);
        }
    }
}
