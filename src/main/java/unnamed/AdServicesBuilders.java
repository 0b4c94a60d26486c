/*
 * Static helpers around Android ad-services request builders. Some create a builder from null or
 * zero constructor arguments, and others pass null or 0L to one setter of a builder the caller
 * supplies. Setter helpers return whatever that setter returns, so a caller can chain further
 * builder calls on the result.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.adservices.signals.UpdateSignalsRequest;

public abstract class AdServicesBuilders {
    /**
     * Passes null instead of skipping the call, so any expiration time set earlier on this builder
     * is replaced by null; the other clear helpers below follow the same pattern for their own
     * field.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder clearExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setExpirationTime(null);
    }

    public static void noOp() {
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearUserBiddingSignals(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setUserBiddingSignals(null);
    }

    public static void anotherNoOp() {
    }

    public static PersistAdSelectionResultRequest.Builder newPersistResultBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder setZeroAdSelectionId(PersistAdSelectionResultRequest.Builder builder) {
        // Sets the ad selection id to 0L, the same zero value that newReportEventBuilder passes as
        // its first constructor argument.
        return builder.setAdSelectionId(0L);
    }

    public static ReportEventRequest.Builder newReportEventBuilder() {
        // Every constructor argument is a zero or null value, so nothing specific is captured
        // until setters such as clearInputEvent run on the returned builder.
        return new ReportEventRequest.Builder(0L, null, null, 0);
    }

    public static ReportEventRequest.Builder clearInputEvent(ReportEventRequest.Builder builder) {
        return builder.setInputEvent(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder newFetchAndJoinBuilder() {
        // The single constructor argument is null; clearName, clearActivationTime and the other
        // FetchAndJoin helpers then act on the builder this returns.
        return new FetchAndJoinCustomAudienceRequest.Builder(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearName(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setName(null);
    }

    public static UpdateSignalsRequest.Builder newUpdateSignalsBuilder() {
        // Like the other factories here, it returns a builder created from a null argument.
        return new UpdateSignalsRequest.Builder(null);
    }

    public static void newOutcomesConfigBuilder() {
        new AdSelectionFromOutcomesConfig.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder clearSeller(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setSeller(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(null);
    }

    public static void newAdSelectionDataBuilder() {
        new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder clearAdSelectionResult(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setAdSelectionResult(null);
    }
}
