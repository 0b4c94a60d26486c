// Stand-in for the pods ads layer (org.robovm.pods.ads): one ad. Plain: an ad loads at once and
// tells its listener so; showing one uses it up.
package org.robovm.pods.ads;

public abstract class Ad {

    protected final String adUnitId;

    protected AdListener listener;

    protected boolean ready;

    protected Ad(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads at once and reports it loaded. */
    public void load() {
        ready = true;
        if (listener != null) {
            listener.c();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows a full-screen ad: a loaded one is shown, then {@link #watched()} runs and it is
     * hidden; one not loaded fails to show.
     */
    protected void showFullscreen() {
        if (!ready) {
            if (listener != null) {
                listener.d();
            }
            return;
        }
        ready = false;
        if (listener != null) {
            listener.f();
        }
        watched();
        if (listener != null) {
            listener.b();
        }
    }

    /** What the user earns while the ad shows; nothing for plain ads. */
    protected void watched() {
    }
}
