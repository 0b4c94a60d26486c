// Stand-in for Tink's com.google.crypto.tink.proto.KeyData: only its nested KeyMaterialType; plain, never run by the game.
package com.google.crypto.tink.proto;

public class KeyData {

    /**
     * Has fewer values than Tink's KeyMaterialType, so the ordinals differ.
     */
    public enum KeyMaterialType {
        SYMMETRIC,
        REMOTE
    }
}
