// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class p {
    public static void a(p target, com.applovin.impl.sdk.l sdk, n n, n2 n2, v2 v2) {
    }
}
