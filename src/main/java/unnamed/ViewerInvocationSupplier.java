/*
 * Wraps a HandleInvocationsFromAdViewer and a selector in a Kotlin Function0, so one of
 * twenty-three static HandleInvocationsFromAdViewer methods can be called later through a common
 * no-argument interface. invoke() dispatches on the selector each time it is called and returns
 * that method's result as Object. This class keeps no result between calls.
 */
package unnamed;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class ViewerInvocationSupplier implements Function0 {

    /**
     * Values 0 to 21 each select a distinct method; any other value, negatives included, falls to
     * o.
     */
    public final int action;
    /**
     * Passed as the sole argument to the selected static method.
     */
    public final HandleInvocationsFromAdViewer viewer;

    /**
     * No range check is made, so an unknown selector is not reported; it reaches the default
     * branch.
     */
    public ViewerInvocationSupplier(HandleInvocationsFromAdViewer handleInvocationsFromAdViewer, int i) {
        this.action = i;
        this.viewer = handleInvocationsFromAdViewer;
    }

    @Override
    public final Object invoke() {
        HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = this.viewer;
        // Worked cases: a supplier built with 8 returns HandleInvocationsFromAdViewer.a0(viewer),
        // and one built with 22 or -1 returns HandleInvocationsFromAdViewer.o(viewer).
        switch (this.action) {
            case 0:
                return HandleInvocationsFromAdViewer.T(handleInvocationsFromAdViewer);
            case 1:
                return HandleInvocationsFromAdViewer.C(handleInvocationsFromAdViewer);
            case 2:
                return HandleInvocationsFromAdViewer.h(handleInvocationsFromAdViewer);
            case 3:
                return HandleInvocationsFromAdViewer.x(handleInvocationsFromAdViewer);
            case 4:
                return HandleInvocationsFromAdViewer.R(handleInvocationsFromAdViewer);
            case 5:
                return HandleInvocationsFromAdViewer.O(handleInvocationsFromAdViewer);
            case 6:
                return HandleInvocationsFromAdViewer.A(handleInvocationsFromAdViewer);
            case 7:
                return HandleInvocationsFromAdViewer.V(handleInvocationsFromAdViewer);
            case 8:
                return HandleInvocationsFromAdViewer.a0(handleInvocationsFromAdViewer);
            case 9:
                return HandleInvocationsFromAdViewer.P(handleInvocationsFromAdViewer);
            case 10:
                return HandleInvocationsFromAdViewer.L(handleInvocationsFromAdViewer);
            case 11:
                return HandleInvocationsFromAdViewer.e(handleInvocationsFromAdViewer);
            case 12:
                return HandleInvocationsFromAdViewer.J(handleInvocationsFromAdViewer);
            case 13:
                return HandleInvocationsFromAdViewer.E(handleInvocationsFromAdViewer);
            case 14:
                return HandleInvocationsFromAdViewer.M(handleInvocationsFromAdViewer);
            case 15:
                return HandleInvocationsFromAdViewer.D(handleInvocationsFromAdViewer);
            case 16:
                return HandleInvocationsFromAdViewer.I(handleInvocationsFromAdViewer);
            case 17:
                return HandleInvocationsFromAdViewer.G(handleInvocationsFromAdViewer);
            case 18:
                return HandleInvocationsFromAdViewer.s(handleInvocationsFromAdViewer);
            case 19:
                return HandleInvocationsFromAdViewer.z(handleInvocationsFromAdViewer);
            case 20:
                return HandleInvocationsFromAdViewer.w(handleInvocationsFromAdViewer);
            case 21:
                return HandleInvocationsFromAdViewer.B(handleInvocationsFromAdViewer);
            default:
                return HandleInvocationsFromAdViewer.o(handleInvocationsFromAdViewer);
        }
    }
}
