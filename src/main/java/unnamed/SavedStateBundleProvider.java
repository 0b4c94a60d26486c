/*
 * Produces a Bundle from one of four owner types chosen by mode, so one class can be registered
 * for activities, fragment managers or saved-state handles.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final Object owner;

    /**
     * The owner must match the type that the mode casts to, or saveState throws
     * ClassCastException.
     */
    public SavedStateBundleProvider(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (this.mode) {
            case 0:
                return ComponentActivity.g((ComponentActivity)this.owner);
            case 1:
                FragmentActivity activity = (FragmentActivity)this.owner;
                // Reads a static field and throws the value away.
                int ignored = FragmentActivity.g;

                // repeat until the call reports nothing left to change
                while (FragmentActivity.i(activity.h())) {
                }

                // After the loop, the activity's lifecycle holder receives ON_STOP. An empty
                // Bundle is then returned, so this mode saves no values of its own.
                activity.c.f(Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 2:
                return ((FragmentManager)this.owner).U();
            default:
                return SavedStateHandle.a((SavedStateHandle)this.owner);
        }
    }
}
