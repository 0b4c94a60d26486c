// Stand-in for Tink's shaded protobuf ExtensionRegistryLite under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.shaded.protobuf;

public class ExtensionRegistryLite {
    /** The empty registry. */
    public static ExtensionRegistryLite a() {
        return new ExtensionRegistryLite();
    }
}
