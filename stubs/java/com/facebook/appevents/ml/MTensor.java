// Stand-in for Facebook's MTensor (R8 names); plain, never run by the game.
package com.facebook.appevents.ml;

public class MTensor {
    public float[] c;

    public MTensor(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        c = new float[size];
    }
}
