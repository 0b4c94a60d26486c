// Stand-in for Tink's KmsClients (R8 names); plain, never run by the game.
package com.google.crypto.tink;

public class KmsClients {
    public static KmsClient a(String keyUri) {
        return null;
    }
}
