package com.ironsource.adqualitysdk.sdk.bridge;

public final class HandlerBinding {

    public final CallContext context;
    public final Dispatcher target;
    public final String methodName;

    public HandlerBinding(CallContext context, Dispatcher target, String methodName) {
        this.context = context;
        this.target = target;
        this.methodName = methodName;
    }
}
