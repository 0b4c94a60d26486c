// Stand-in for Tink's com.google.crypto.tink.internal.ProtoKeySerialization (R8-renamed members in the app); plain, never run by the game.
package com.google.crypto.tink.internal;

public class ProtoKeySerialization {
}
