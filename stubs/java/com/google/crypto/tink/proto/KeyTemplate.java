package com.google.crypto.tink.proto;

// Stand-in for Tink's KeyTemplate proto, named by unnamed.CommonUtils (obfuscated accessor G,
// the type URL); plain: no value.

public final class KeyTemplate {

    public String G() {
        return null;
    }
}
