// Stand-in for Firebase encoders' ProtobufEncoder (R8 names); plain, never run by the game.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

public class ProtobufEncoder {
    public void a(Object value, OutputStream output) throws IOException {
    }
}
