/*
 * Passes the stored target and action to one of three static methods chosen by mode; modes 0 and 1
 * are explicit, and any other value uses the default call.
 */
package unnamed;

public final class ApplovinActionRunnable implements Runnable {
    public final com.applovin.impl.adview.g target;
    public final Runnable action;
    public final int mode;

    public ApplovinActionRunnable(com.applovin.impl.adview.g target, Runnable action, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // This class never runs the action itself; it only hands the action to the chosen
                // method.
                com.applovin.impl.y1.i(this.target, this.action);
                return;
            case 1:
                com.applovin.impl.y1.j(this.target, this.action);
                return;
            default:
                com.applovin.impl.y1.d(this.target, this.action);
        }
    }
}
