// Stand-in for Tink's com.google.crypto.tink.internal.ProtoKeySerialization under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public class ProtoKeySerialization implements Serialization {
    /** Type URL. */
    public String a;
    /** Serialized key value. */
    public ByteString c;
    public OutputPrefixType e;
    /** Id requirement. */
    public Integer f;

    /** Creates a serialization from its parts. */
    public static ProtoKeySerialization a(String typeUrl, ByteString value, KeyData.KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement) {
        // Ignores every argument and leaves the fields null, unlike Tink's create, which stores
        // them.
        return new ProtoKeySerialization();
    }
}
