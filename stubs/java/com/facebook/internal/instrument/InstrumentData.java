// Stand-in for Facebook's InstrumentData (R8 names); plain, never run by the game.
package com.facebook.internal.instrument;

public class InstrumentData {
    public Long g;
}
