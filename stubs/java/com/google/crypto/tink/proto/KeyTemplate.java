// Stand-in for Tink's com.google.crypto.tink.proto.KeyTemplate: G() (the type URL) as unnamed.CommonUtils calls it.
package com.google.crypto.tink.proto;

public class KeyTemplate {
    public String G() {
        return "";
    }
}
