/*
 * Dispatches to one of nineteen static methods of HandleInvocationsFromAdViewer and returns that
 * method's result unchanged. The index fixed at construction picks the method. Values 0 to 17 have
 * their own cases. Every other value goes to the default, including the 18 set by the two-argument
 * constructor.
 */
package unnamed;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class AdViewerInvocationInvoker implements Function0 {
    public final AdObject adObject;
    public final HandleInvocationsFromAdViewer handler;
    /**
     * Final, so each instance always makes the same call; negative or out-of-range values also
     * reach the default branch.
     */
    public final int index;

    /**
     * Sets the index to 18, which no case matches, so invoke always runs the default branch for
     * instances built this way.
     */
    public AdViewerInvocationInvoker(AdObject adObject, HandleInvocationsFromAdViewer handler) {
        this.index = 18;
        this.adObject = adObject;
        this.handler = handler;
    }

    /**
     * Takes its arguments in a different order from the other constructor: handler first, then ad
     * object, then index.
     */
    public AdViewerInvocationInvoker(HandleInvocationsFromAdViewer handler, AdObject adObject, int index) {
        this.index = index;
        this.handler = handler;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the ad object first and the handler second, whichever order the
        // constructor received them in.
        switch (this.index) {
            case 0:
                return HandleInvocationsFromAdViewer.k(this.adObject, this.handler);
            case 1:
                return HandleInvocationsFromAdViewer.b0(this.adObject, this.handler);
            case 2:
                return HandleInvocationsFromAdViewer.q(this.adObject, this.handler);
            case 3:
                return HandleInvocationsFromAdViewer.f(this.adObject, this.handler);
            case 4:
                return HandleInvocationsFromAdViewer.l(this.adObject, this.handler);
            case 5:
                return HandleInvocationsFromAdViewer.t(this.adObject, this.handler);
            case 6:
                return HandleInvocationsFromAdViewer.d(this.adObject, this.handler);
            case 7:
                return HandleInvocationsFromAdViewer.i(this.adObject, this.handler);
            case 8:
                return HandleInvocationsFromAdViewer.Z(this.adObject, this.handler);
            case 9:
                return HandleInvocationsFromAdViewer.n(this.adObject, this.handler);
            case 10:
                return HandleInvocationsFromAdViewer.U(this.adObject, this.handler);
            case 11:
                return HandleInvocationsFromAdViewer.u(this.adObject, this.handler);
            case 12:
                return HandleInvocationsFromAdViewer.X(this.adObject, this.handler);
            case 13:
                return HandleInvocationsFromAdViewer.K(this.adObject, this.handler);
            case 14:
                return HandleInvocationsFromAdViewer.a(this.adObject, this.handler);
            case 15:
                return HandleInvocationsFromAdViewer.c(this.adObject, this.handler);
            case 16:
                return HandleInvocationsFromAdViewer.F(this.adObject, this.handler);
            case 17:
                return HandleInvocationsFromAdViewer.W(this.adObject, this.handler);
            default:
                return HandleInvocationsFromAdViewer.Y(this.adObject, this.handler);
        }
    }
}
