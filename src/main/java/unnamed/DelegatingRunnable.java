/*
 * Runs one static method of com.applovin.impl.z1 on the stored target, picked by kind: 0 calls F,
 * 1 calls D, 2 calls C, and any other value calls E. Both the target and the kind are fixed at
 * construction.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.z1 target;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.z1.F(this.target);
                return;
            }
            case 1: {
                com.applovin.impl.z1.D(this.target);
                return;
            }
            case 2: {
                com.applovin.impl.z1.C(this.target);
                return;
            }
            default: {
                com.applovin.impl.z1.E(this.target);
                return;
            }
        }
    }

    public DelegatingRunnable(final com.applovin.impl.z1 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
