package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class AdSpaceIdFunction implements JsCommandHandler {

    @Override
    public final Object invoke(ArrayList args, CommandContext context) {
        return ((BannerView) args.get(0)).getAdSpaceId();
    }
}
