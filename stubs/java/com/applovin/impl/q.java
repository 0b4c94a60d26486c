// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import java.util.List;

public class q {
    public static void a(q target, List list, com.applovin.impl.sdk.l sdk, n2 n2, v2 v2) {
    }
}
