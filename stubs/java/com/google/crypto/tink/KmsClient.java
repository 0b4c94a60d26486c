// Stand-in for Tink's KmsClient (R8 names); plain, never run by the game.
package com.google.crypto.tink;

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;

public interface KmsClient {
    AndroidKeystoreAesGcm b(String keyUri);
}
