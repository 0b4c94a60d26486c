/*
 * Runs one of five static operations on the stored ad view, picked by mode; any value other than 0
 * to 3 goes to the last one.
 */
package unnamed;

public final class AdViewActionRunnable implements Runnable {
    public final com.applovin.impl.adview.a_2 adView;
    /**
     * The mode is final, so a given instance makes the same call every time it runs.
     */
    public final int mode;

    public AdViewActionRunnable(com.applovin.impl.adview.a_2 adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.adview.a_2.p(this.adView);
                break;
            case 1:
                com.applovin.impl.adview.a_2.t(this.adView);
                break;
            case 2:
                com.applovin.impl.adview.a_2.k(this.adView);
                break;
            case 3:
                com.applovin.impl.adview.a_2.l(this.adView);
                break;
            default:
                com.applovin.impl.adview.a_2.m(this.adView);
        }
    }
}
