package com.google.firebase.encoders.proto;

// Stand-in for firebase-encoders-proto's Protobuf field annotation, named by unnamed.CommonUtils.

public @interface Protobuf {
}
