package com.google.firebase.encoders.proto;

// Stand-in for firebase-encoders-proto's Protobuf annotation builder, named by unnamed.CommonUtils;
// plain: builds nothing.

public final class AtProtobuf {

    public Protobuf build() {
        return null;
    }
}
