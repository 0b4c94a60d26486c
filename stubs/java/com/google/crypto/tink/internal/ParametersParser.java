// Stand-in for Tink's com.google.crypto.tink.internal.ParametersParser: only its nested function interface, under the app's R8 name; plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Parameters;

import java.security.GeneralSecurityException;

public class ParametersParser {

    public interface ParametersParsingFunction {
        Parameters h(ProtoParametersSerialization serialization) throws GeneralSecurityException;
    }
}
