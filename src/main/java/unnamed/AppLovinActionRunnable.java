/*
 * Wraps one of three static k4 calls, together with its target, as a Runnable so that whoever
 * receives it can run the chosen call later.
 */
package unnamed;

public final class AppLovinActionRunnable implements Runnable {

    public final int action;
    public final com.applovin.impl.k4 handler;

    public AppLovinActionRunnable(com.applovin.impl.k4 target, int i) {
        this.action = i;
        this.handler = target;
    }

    @Override
    public final void run() {
        com.applovin.impl.k4 target = this.handler;
        // 0 calls k4.b, 1 calls k4.d, and any other value, including negatives, calls k4.e.
        switch (this.action) {
            case 0:
                com.applovin.impl.k4.b(target);
                return;
            case 1:
                com.applovin.impl.k4.d(target);
                return;
            default:
                com.applovin.impl.k4.e(target);
                return;
        }
    }
}
