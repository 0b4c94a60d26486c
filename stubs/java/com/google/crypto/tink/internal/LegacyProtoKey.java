// Stand-in for Tink's com.google.crypto.tink.internal.LegacyProtoKey under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

public class LegacyProtoKey extends Key {
    /** The key's serialization. */
    public ProtoKeySerialization a;

    /** Checks access to the serialization. */
    public static void d(ProtoKeySerialization serialization) {
    }
}
