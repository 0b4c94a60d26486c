package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements JsCommandHandler {

    @Override
    public final Object invoke(ArrayList args, CommandContext context) {
        return ((Ad) args.get(0)).getAssetUrl((String) args.get(1));
    }
}
