/*
 * Static one-line wrappers around Android ad-services, activity and broadcast option APIs. Each
 * builder factory returns a fresh builder, each option helper sets one value and returns what the
 * setter returns, and the fixed-value helpers return a parsed identifier or a parsed signals
 * object. Five of the methods have empty bodies and do nothing.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;

public abstract class AdSdkHelper {
    /**
     * Passes the literal mode value 1 and returns the setter's result, so calls can be chained.
     */
    public static ActivityOptions allowBackgroundActivityStart(final ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static ActivityOptions allowBackgroundActivityStartIfVisible(final ActivityOptions options) {
        // Mode 4 allows background starts only while the app is visible.
        return options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static void emptyStub() {}

    /**
     * The metadata is a fixed string with single-quoted keys; it is set on the given builder, and
     * that builder is returned for chaining.
     */
    public static AdData.Builder withNonRealAdMetadata(final AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static void noOp() {}

    public static void emptyHook() {}

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void skip() {}

    public static AdTechIdentifier facebookAdTechIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static void doNothing() {}

    /**
     * Turns on identity sharing for the broadcast and returns what the setter returns.
     */
    public static BroadcastOptions enableShareIdentity(final BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    /**
     * Parses the literal "{}", so the signals hold an empty JSON object.
     */
    public static AdSelectionSignals emptyAdSelectionSignals() {
        return AdSelectionSignals.fromString("{}");
    }
}
