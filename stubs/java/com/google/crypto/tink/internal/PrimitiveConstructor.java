// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveConstructor: only its nested function interface; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public class PrimitiveConstructor {

    public interface PrimitiveConstructionFunction {
        Object constructPrimitive(Key key) throws GeneralSecurityException;
    }
}
