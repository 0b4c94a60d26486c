// Stand-in for Facebook's ExceptionAnalyzer (R8 names); plain, never run by the game.
package com.facebook.internal.instrument;

public class ExceptionAnalyzer {
    public static boolean a;
}
