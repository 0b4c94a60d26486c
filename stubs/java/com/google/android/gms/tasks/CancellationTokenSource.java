// Stand-in for Google Play services' CancellationTokenSource; plain, never run by the game.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    /**
     * Does nothing here; the real cancel marks the source's token as cancelled.
     */
    public void cancel() {
    }
}
