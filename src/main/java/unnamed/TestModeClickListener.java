/*
 * Routes a View click to one of four static a_2 methods, passing along the stored a_2 and the
 * clicked View.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Passed as the first argument to whichever handler runs.
     */
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 testModeScreen;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 screen, int i) {
        this.action = i;
        this.testModeScreen = screen;
    }

    @Override
    public final void onClick(View view) {
        com.applovin.impl.mediation.debugger.ui.testmode.a_2 screen = this.testModeScreen;
        // 0 calls d, 1 calls c, 2 calls b, and every other value, including negatives, calls a.
        switch (this.action) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(screen, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(screen, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(screen, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(screen, view);
                return;
        }
    }
}
