// Stand-in for Facebook's InstrumentData (R8 names); plain, never run by the game.
package com.facebook.internal.instrument;

public class InstrumentData {
    public Long g;

    public String a;

    public boolean a() {
        return false;
    }

    public static class Builder {
        public static InstrumentData c(java.io.File file) {
            return new InstrumentData();
        }
    }
}
