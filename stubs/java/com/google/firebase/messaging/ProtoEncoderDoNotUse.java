// Stand-in for Firebase Messaging's ProtoEncoderDoNotUse (R8 names); plain, never run by the game.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public class ProtoEncoderDoNotUse {
    public static ProtobufEncoder a = new ProtobufEncoder();
}
