/*
 * Sends the library's debug, warning and error messages to Android's Log under the given tag,
 * through Log.d, Log.w and Log.e.
 */
package org.robovm.pods.android;

import android.util.Log;

import org.robovm.pods.Logger;
import org.robovm.pods.PlatformClass;

@PlatformClass
public final class AndroidLogger extends Logger {

    @Override
    public void debugImpl(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void errorImpl(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void warnImpl(String tag, String msg) {
        Log.w(tag, msg);
    }
}
