// Stand-in for Tink's AndroidKeystoreAesGcm; plain, never run by the game.
package com.google.crypto.tink.integration.android;

import com.google.crypto.tink.Aead;

public class AndroidKeystoreAesGcm implements Aead {
}
