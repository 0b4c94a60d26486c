/*
 * Sends either an Android lifecycle event or a plain run() call to work on one stored target, and
 * the action code picks both the branch and the cast applied to that target. As a lifecycle
 * observer, codes 0 and 1 treat the target as a ComponentActivity, and any other code treats it as
 * a SavedStateRegistry whose f flag follows start and stop. The same code is read again by run(),
 * where the target must instead be a com.applovin.impl.j0. A target whose type does not fit the
 * entry point being called fails with ClassCastException at the cast.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Observer shared by three uses; the action code decides how the target object is cast, so code
 * and target must be paired correctly.
 * As a Runnable it runs one of four target steps selected by the same code; codes above 2 all
 * reach k.
 */
public final class ComponentLifecycleObserver implements LifecycleEventObserver, Runnable {

    public final int action;
    public final Object target;

    public ComponentLifecycleObserver(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The cast comes before the switch, so run() throws ClassCastException for any non-j0
        // target, whatever the code.
        com.applovin.impl.j0 target = (com.applovin.impl.j0) this.target;
        switch (action) {
            case 0:
                com.applovin.impl.j0.l(target);
                break;
            case 1:
                com.applovin.impl.j0.j(target);
                break;
            case 2:
                com.applovin.impl.j0.m(target);
                break;
            default:
                com.applovin.impl.j0.k(target);
                break;
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) obj;
                int i = ComponentActivity.a;
                // Only ON_STOP does anything; every other event goes straight to the return.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view has been created yet, so a
                        // window that was never shown is skipped instead of having one built for
                        // it.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            case 1:
                // Hands the whole event, with its owner, to a static method on ComponentActivity.
                ComponentActivity.f((ComponentActivity) obj, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) obj;
                // getClass() throws NullPointerException on a null target, so a missing registry
                // fails here before the event is examined.
                savedStateRegistry.getClass();
                // Events other than ON_START and ON_STOP leave f as the last start or stop set it.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistry.f = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistry.f = false;
                }
                return;
        }
    }
}
