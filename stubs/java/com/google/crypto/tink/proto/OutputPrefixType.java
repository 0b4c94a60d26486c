// Stand-in for Tink's com.google.crypto.tink.proto.OutputPrefixType; plain, never run by the game.
package com.google.crypto.tink.proto;

/**
 * Has no constants, unlike Tink's, which has TINK, LEGACY, RAW and CRUNCHY.
 */
public enum OutputPrefixType {
}
