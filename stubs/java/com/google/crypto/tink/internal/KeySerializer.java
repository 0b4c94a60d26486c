// Stand-in for Tink's com.google.crypto.tink.internal.KeySerializer: only its nested function interface; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public class KeySerializer {

    public interface KeySerializationFunction {
        ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException;
    }
}
