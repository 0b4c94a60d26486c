// Stand-in for datatransport's Transformer; plain, never run by the game.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
