// Stand-in for the pods ads layer (org.robovm.pods.ads): a banner. Plain: it has no view, so its
// height is unknown (0); showing and hiding report shown and hidden.
package org.robovm.pods.ads;

public abstract class BannerAd extends Ad {

    protected BannerPosition position;

    protected boolean visible;

    protected BannerAd(String adUnitId) {
        super(adUnitId);
    }

    public void setPosition(BannerPosition position) {
        this.position = position;
    }

    public void show(BannerTransitionType transition) {
        visible = true;
        if (listener != null) {
            listener.f();
        }
    }

    public void hide(BannerTransitionType transition) {
        if (visible) {
            visible = false;
            if (listener != null) {
                listener.b();
            }
        }
    }

    /** The height in pixels; 0 while unknown. */
    public int getHeight() {
        return 0;
    }
}
