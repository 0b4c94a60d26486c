/*
 * Static one-line wrappers around Android ad-services and HttpEngine builders that either create a
 * builder or set one property and return the same builder, so calls can be chained. The deletion
 * helpers pass null for the start, end, origin and domain settings, or set the deletion mode and
 * match behaviour from platform constants. Two methods construct a request builder and discard it,
 * and one has an empty body.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.content.Context;
import android.net.http.HttpEngine;

public abstract class AdBuilderHelpers
{
    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder)
    {
        // Passes null as the end instant and returns the same builder, so this can sit in a chain
        // with the other helpers.
        return builder.setEnd(null);
    }

    public static DeletionRequest.Builder clearDomains(DeletionRequest.Builder builder)
    {
        return builder.setDomainUris(null);
    }

    public static DeletionRequest.Builder clearOrigins(DeletionRequest.Builder builder)
    {
        return builder.setOriginUris(null);
    }

    public static CustomAudience.Builder newCustomAudienceBuilder()
    {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder newDeletionBuilder()
    {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder setDeletionModeAll(DeletionRequest.Builder builder)
    {
        // Selects the platform's DELETION_MODE_ALL constant for the request.
        return builder.setDeletionMode(DeletionRequest.DELETION_MODE_ALL);
    }

    public static HttpEngine.Builder newHttpEngineBuilder(Context context)
    {
        return new HttpEngine.Builder(context);
    }

    public static void prewarmLeaveRequest()
    {
        // Constructs a leave-request builder and discards it; nothing is returned or stored.
        new LeaveCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder setMatchAny(DeletionRequest.Builder builder)
    {
        // Sets the match behaviour to the platform's MATCH_BEHAVIOR_DELETE constant and returns
        // the builder.
        return builder.setMatchBehavior(DeletionRequest.MATCH_BEHAVIOR_DELETE);
    }

    public static void emptyInit()
    {
    }

    public static void prewarmJoinRequest()
    {
        new JoinCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder)
    {
        return builder.setStart(null);
    }
}
