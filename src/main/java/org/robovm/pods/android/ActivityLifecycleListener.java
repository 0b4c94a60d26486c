/*
 * Callbacks that pass an activity's result and destroy events to a listener.
 */
package org.robovm.pods.android;

import android.content.Intent;

public interface ActivityLifecycleListener {
    void onActivityResult(int request, int response, Intent data);
    void onDestroy();
}
