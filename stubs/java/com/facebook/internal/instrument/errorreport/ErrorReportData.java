// Stand-in for Facebook's ErrorReportData (R8 names); plain, never run by the game.
package com.facebook.internal.instrument.errorreport;

public class ErrorReportData {
    public Long c;

    public String a;
    public String b;
}
