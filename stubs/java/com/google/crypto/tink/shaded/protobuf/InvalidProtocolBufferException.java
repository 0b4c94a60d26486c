// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException; plain, never run by the game.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
