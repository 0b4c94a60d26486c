/*
 * Wraps an o4 target so a later run() makes one static call on it: type 0 calls o4.a(target), and
 * every other type value calls o4.b(target).
 */
package unnamed;

public final class AdTaskRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.o4 target;

    public AdTaskRunnable(com.applovin.impl.o4 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.o4.a(this.target);
                return;
            default:
                com.applovin.impl.o4.b(this.target);
                return;
        }
    }
}
