// Stand-in for a Tapjoy internal (R8 name); plain, never run by the game.
package com.tapjoy.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class o {
    public static void a(Function0 first, Function1 second) {
    }
}
