/*
 * Runs one of two TapjoyConnectCore methods as a Runnable so the call can be posted elsewhere.
 * Mode 0 calls c and any other mode calls b, on the core object given at construction.
 */
package unnamed;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreTask implements Runnable {
    public final int mode;
    public final TapjoyConnectCore core;

    public TapjoyCoreTask(TapjoyConnectCore tapjoyConnectCore, int mode) {
        this.mode = mode;
        this.core = tapjoyConnectCore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TapjoyConnectCore tapjoyConnectCore = this.core;
        switch (mode) {
            case 0:
                tapjoyConnectCore.c();
                return;
            default:
                tapjoyConnectCore.b();
                return;
        }
    }
}
