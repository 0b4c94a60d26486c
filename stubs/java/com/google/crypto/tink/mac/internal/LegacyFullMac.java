// Stand-in for Tink's LegacyFullMac; plain, never run by the game.
package com.google.crypto.tink.mac.internal;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.proto.OutputPrefixType;

public class LegacyFullMac implements Mac {
    public LegacyFullMac(Mac mac, OutputPrefixType prefixType, byte[] prefix) {
    }
}
