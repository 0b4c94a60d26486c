/*
 * Runnable that passes a stored TJSetUserIDListener to one of five TJUser static methods. The
 * index chooses the method: 0 uses b, 1 uses c, 2 uses e, 3 uses a, and any other value uses d.
 */
package unnamed;

import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

public final class UserIdRunnable implements Runnable {
    public final int index;
    public final TJSetUserIDListener listener;

    public UserIdRunnable(TJSetUserIDListener tJSetUserIDListener, int n) {
        this.index = n;
        this.listener = tJSetUserIDListener;
    }

    @Override
    public final void run() {
        int n = this.index;
        TJSetUserIDListener tJSetUserIDListener = this.listener;
        // Case 0 has no body and drops out of the switch to TJUser.b below; negative values and
        // values above 3 take the default branch.
        switch (n) {
            default: {
                TJUser.d(tJSetUserIDListener);
                return;
            }
            case 3: {
                TJUser.a(tJSetUserIDListener);
                return;
            }
            case 2: {
                TJUser.e(tJSetUserIDListener);
                return;
            }
            case 1: {
                TJUser.c(tJSetUserIDListener);
                return;
            }
            case 0: 
        }
        TJUser.b(tJSetUserIDListener);
    }
}
