/*
 * Wraps a t3 target so a later run() makes one call on it: type 0 calls the instance method h(),
 * and every other type value passes it to static t3.d.
 */
package unnamed;

public final class BarTaskRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.t3 target;

    public BarTaskRunnable(com.applovin.impl.t3 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.h();
                return;
            default:
                com.applovin.impl.t3.d(this.target);
                return;
        }
    }
}
