/*
 * Wraps a call on a com.applovin.impl.q4 object as a Runnable. run passes the owner to one of
 * eleven static q4 methods picked by mode: values 0 through 9 each select their own method, and
 * any other value reaches n. run does nothing else, so timing and thread depend on whoever posts
 * the task. Changing a case number changes which method existing callers reach.
 */
package unnamed;

public final class SdkCommandTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.q4 owner;

    public SdkCommandTask(com.applovin.impl.q4 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.q4 owner = this.owner;
        switch (mode) {
            case 0:
                com.applovin.impl.q4.t(owner);
                return;
            case 1:
                com.applovin.impl.q4.j(owner);
                return;
            case 2:
                com.applovin.impl.q4.l(owner);
                return;
            case 3:
                com.applovin.impl.q4.o(owner);
                return;
            case 4:
                com.applovin.impl.q4.r(owner);
                return;
            case 5:
                com.applovin.impl.q4.p(owner);
                return;
            case 6:
                com.applovin.impl.q4.s(owner);
                return;
            case 7:
                com.applovin.impl.q4.u(owner);
                return;
            case 8:
                com.applovin.impl.q4.m(owner);
                return;
            case 9:
                com.applovin.impl.q4.q(owner);
                return;
            default:
                com.applovin.impl.q4.n(owner);
                return;
        }
    }
}
