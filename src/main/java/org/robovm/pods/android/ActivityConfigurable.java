package org.robovm.pods.android;

import android.app.Activity;

/**
 * Something that works on the current activity and is handed each new one.
 */
public interface ActivityConfigurable {
    /**
     * Called on every launch-activity change and every resume. The activity may be null.
     */
    void setActivity(Activity activity);
}
