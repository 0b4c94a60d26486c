// Stand-in for Tink's com.google.crypto.tink.internal.ProtoParametersSerialization under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.KeyTemplate;

public class ProtoParametersSerialization implements Serialization {
    /** The key template. */
    public KeyTemplate b;

    /**
     * Ignores the template, so b stays null, unlike Tink's create.
     */
    public static ProtoParametersSerialization a(KeyTemplate keyTemplate) {
        return new ProtoParametersSerialization();
    }
}
