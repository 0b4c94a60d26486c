// Stand-in for Tink's LegacyKeyManagerImpl; plain, never run by the game.
package com.google.crypto.tink.internal;

public class LegacyKeyManagerImpl {
}
