/*
 * Ties a menu provider to its owner's lifecycle: when the owner reaches ON_DESTROY, it calls c on
 * the helper with the provider.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuProvider provider;
    public final MenuHostHelper helper;

    public MenuLifecycleObserver(MenuHostHelper helper, MenuProvider provider) {
        this.helper = helper;
        this.provider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.helper.c(this.provider);
        } else {
            // Other events change nothing. The getClass call only touches the helper, throwing
            // NullPointerException if it is null.
            this.helper.getClass();
        }
    }
}
