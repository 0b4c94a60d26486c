/*
 * One click listener class serving eight unrelated click targets: kind decides how the untyped
 * target is cast and which method gets the click. Only the MaxNativeAdView case and the
 * com.applovin.impl cases also receive the clicked View.
 */
package unnamed;

import dramerex.et0;
import dramerex.pu;
import dramerex.rr1;
import dramerex.xf2;
import dramerex.z03;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // The target must match the type its kind expects; a mismatch throws
            // ClassCastException only when the click arrives.
            case 0:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 1:
                ((xf2) this.target).invoke();
                return;
            case 2:
                ((et0) this.target).a(pu.CLOSE_BUTTON);
                return;
            case 3:
                com.applovin.impl.f1.f((com.applovin.impl.f1) this.target, view);
                return;
            case 4:
                ((z03) this.target).g.set(true);
                return;
            case 5:
                com.applovin.impl.p1.a((com.applovin.impl.p1) this.target, view);
                return;
            case 6:
                ((rr1) this.target).a(true);
                return;
            // Kind 7 and every value outside 0 to 6 go to y1.b.
            default:
                com.applovin.impl.y1.b((com.applovin.impl.y1) this.target, view);
                return;
        }
    }
}
