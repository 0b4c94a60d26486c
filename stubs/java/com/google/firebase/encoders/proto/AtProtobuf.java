// Stand-in for Firebase encoders com.google.firebase.encoders.proto.AtProtobuf: build() as unnamed.CommonUtils calls it; plain.
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
    public Protobuf build() {
        return null;
    }
}
