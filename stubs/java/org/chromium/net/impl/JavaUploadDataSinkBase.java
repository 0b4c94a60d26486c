// Stand-in for Cronet's JavaUploadDataSinkBase (R8 names); plain, never run by the game.
package org.chromium.net.impl;

public class JavaUploadDataSinkBase {
    public int h;

    public Runnable e(JavaUrlRequestUtils.CheckedRunnable runnable) {
        return null;
    }
}
