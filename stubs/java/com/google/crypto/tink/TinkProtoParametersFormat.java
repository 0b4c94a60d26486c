// Stand-in for Tink's TinkProtoParametersFormat (R8 names); plain, never run by the game.
package com.google.crypto.tink;

public class TinkProtoParametersFormat {
    public static byte[] b(Parameters parameters) {
        return new byte[0];
    }
}
