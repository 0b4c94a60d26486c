package com.ironsource.adqualitysdk.sdk.bridge;

public final class DefaultErrorBase extends ErrorBase {

    public DefaultErrorBase(String className, String methodName) {
        super(className, methodName);
    }
}
