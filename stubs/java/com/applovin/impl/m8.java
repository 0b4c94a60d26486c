// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import java.lang.ref.WeakReference;

public class m8 {
    public static void b(m8 target, WeakReference reference) {
    }
}
