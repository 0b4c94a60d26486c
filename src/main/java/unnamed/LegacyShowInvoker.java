/*
 * Defers one of four static LegacyShowUseCase calls, each given the stored listeners and placement
 * id, and returns that call's result.
 */
package unnamed;

import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

import kotlin.jvm.functions.Function0;

public final class LegacyShowInvoker implements Function0 {
    public final int kind;
    public final Listeners listeners;
    public final String placementId;

    @Override
    public Object invoke() {
        // Cases match by value, not by position: 0 calls c, 1 calls d, 2 calls a, and any other
        // kind calls b, even though default sits second.
        switch (this.kind) {
            case 0: {
                return LegacyShowUseCase.c(this.listeners, this.placementId);
            }
            default: {
                return LegacyShowUseCase.b(this.listeners, this.placementId);
            }
            case 2: {
                return LegacyShowUseCase.a(this.listeners, this.placementId);
            }
            case 1: {
                return LegacyShowUseCase.d(this.listeners, this.placementId);
            }
        }
    }

    public LegacyShowInvoker(final Listeners listeners, final String placementId, final int kind) {
        this.kind = kind;
        this.listeners = listeners;
        this.placementId = placementId;
    }
}
