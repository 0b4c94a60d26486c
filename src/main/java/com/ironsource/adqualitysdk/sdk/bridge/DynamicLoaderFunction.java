package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class DynamicLoaderFunction implements JsCommandHandler {

    @Override
    public final Object invoke(ArrayList args, CommandContext context) {
        return DynamicLoaderFactory.getDynamicLoader();
    }
}
