/*
 * Wraps a call on a com.applovin.impl.d2 controller as a Runnable so it can be run later. run
 * passes the controller to one of seven static d2 methods chosen by mode: values 0 through 5 each
 * name their own method, and any other value falls through to E. The mapping lives only in this
 * switch, so renumbering a case changes which method callers reach.
 */
package unnamed;

public final class ControllerTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.d2 controller;

    public ControllerTask(com.applovin.impl.d2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.d2 controller = this.controller;
        switch (mode) {
            case 0:
                com.applovin.impl.d2.I(controller);
                return;
            case 1:
                com.applovin.impl.d2.G(controller);
                return;
            case 2:
                com.applovin.impl.d2.H(controller);
                return;
            case 3:
                com.applovin.impl.d2.C(controller);
                return;
            case 4:
                com.applovin.impl.d2.D(controller);
                return;
            case 5:
                com.applovin.impl.d2.J(controller);
                return;
            default:
                com.applovin.impl.d2.E(controller);
                return;
        }
    }
}
