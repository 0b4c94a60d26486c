/*
 * Defers one of three static calls on HandleInvocationsFromAdViewer for a fixed AdObject and
 * returns that call's result: kind 0 calls b, kind 1 calls S, and any other kind, including
 * negatives, calls Q.
 */
package unnamed;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class AdInvocationCallback implements Function0 {
    public final int kind;
    public final AdObject adObject;

    public AdInvocationCallback(AdObject adObject, int kind) {
        this.kind = kind;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AdObject adObject = this.adObject;

        switch(kind) {
            case 0:
                return HandleInvocationsFromAdViewer.b(adObject);
            case 1:
                return HandleInvocationsFromAdViewer.S(adObject);
            default:
                return HandleInvocationsFromAdViewer.Q(adObject);
        }
    }
}
