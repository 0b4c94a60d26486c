/*
 * Adds and removes a MenuProvider on a MenuHostHelper in response to lifecycle events. On the
 * event given by Lifecycle.Event.Companion.b(state), the provider is added to the helper's list
 * and the helper's callback runs. On the event given by a(state), the provider is removed and the
 * callback runs. On ON_DESTROY, the helper's c method receives the provider.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostLifecycleObserver implements LifecycleEventObserver {
    public final Lifecycle.State state;
    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;

    public MenuHostLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.menuHost;
        Runnable invalidateCallback = menuHostHelper.a;
        CopyOnWriteArrayList menuProviders = menuHostHelper.b;
        Lifecycle.State state = this.state;
        Lifecycle.Event addEvent = Lifecycle.Event.Companion.b(state);
        MenuProvider menuProvider = this.menuProvider;
        if (event == addEvent) {
            // CopyOnWriteArrayList.add does not skip duplicates, so a repeated matching event adds
            // the provider again.
            menuProviders.add(menuProvider);
            invalidateCallback.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.c(menuProvider);
        } else if (event == Lifecycle.Event.Companion.a(state)) {
            menuProviders.remove(menuProvider);
            invalidateCallback.run();
        }
    }
}
