/*
 * Bridges an Android back-gesture callback to one of three targets. The integer passed at
 * construction picks the target: a Kotlin zero-argument function, a TJActivity, or an androidx a_2
 * runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.tapjoy.TJActivity;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int switchingField;

    public BackInvokeCallback(final Object target, final int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Every value other than 0 or 1 takes the runnable branch, so the stored target must match
        // the chosen case or the cast throws ClassCastException.
        switch (switchingField) {
	            case 0: ((Function0) this.target).invoke(); return;
	            case 1: ((TJActivity) this.target).a(); return;
	            default: ((androidx.appcompat.widget.a_2) this.target).run(); return;
        }
    }
}
