/*
 * Binds an AppLovinNativeAdImpl to one of nine static AppLovinNativeAdImpl methods as an androidx
 * Function, so the chosen method can later be applied to one argument and its result returned.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdResultFunction implements Function {

    /**
     * Values 0 to 7 each pick a named method; any other value picks s.
     */
    public final int action;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdResultFunction(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.action = i;
        this.nativeAd = appLovinNativeAdImpl;
    }

    @Override
    public final Object apply(Object obj) {
        AppLovinNativeAdImpl appLovinNativeAdImpl = this.nativeAd;
        // Selector 1 expects a JSONArray and every other selector an m5. An argument of the wrong
        // type throws ClassCastException, while null passes each cast.
        switch (this.action) {
            case 0:
                return AppLovinNativeAdImpl.a(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 1:
                return AppLovinNativeAdImpl.t(appLovinNativeAdImpl, (JSONArray) obj);
            case 2:
                return AppLovinNativeAdImpl.r(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 3:
                return AppLovinNativeAdImpl.c(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 4:
                return AppLovinNativeAdImpl.d(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 5:
                return AppLovinNativeAdImpl.b(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 6:
                return AppLovinNativeAdImpl.v(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            case 7:
                return AppLovinNativeAdImpl.q(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
            default:
                return AppLovinNativeAdImpl.s(appLovinNativeAdImpl, (com.applovin.impl.m5) obj);
        }
    }
}
