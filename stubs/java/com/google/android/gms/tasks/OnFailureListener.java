// Stand-in for Google Play services' OnFailureListener; plain, never run by the game.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
