// Stand-in for Tink's proto XAesGcmParams (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public class XAesGcmParams extends GeneratedMessageLite {
    public static GeneratedMessageLite.Builder E() {
        return new GeneratedMessageLite.Builder();
    }

    public static void B(XAesGcmParams params, int saltSize) {
    }

    public int D() {
        return 0;
    }
}
