// Stand-in for Firebase encoders com.google.firebase.encoders.proto.Protobuf: only a type and a map key in unnamed.CommonUtils.
package com.google.firebase.encoders.proto;

public interface Protobuf {
}
