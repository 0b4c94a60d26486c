// Stand-in for AppLovin SDK internal com.applovin.impl.sdk.m: only its nested interface d is named (by unnamed.ThrowHelper).
package com.applovin.impl.sdk;

public class m {
    public interface d {
    }
}
