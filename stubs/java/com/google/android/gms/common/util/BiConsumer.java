// Stand-in for Google Play services' BiConsumer; plain, never run by the game.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
