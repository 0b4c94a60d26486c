package org.robovm.pods.android;

import android.content.Intent;

/**
 * An {@link ActivityLifecycleListener} that ignores every event; subclasses override what they need.
 */
public abstract class ActivityLifecycleListenerAdapter implements ActivityLifecycleListener {

    /**
     * The arguments arrive exactly as AndroidConfig.onActivityResult received them from the
     * launcher.
     */
    @Override
    public void onActivityResult(int request, int response, Intent data) {
    }

    @Override
    public void onDestroy() {
    }
}
