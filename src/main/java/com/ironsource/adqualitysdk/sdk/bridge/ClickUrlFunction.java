package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlFunction implements JsCommandHandler {

    @Override
    public final Object invoke(ArrayList args, CommandContext context) {
        return ((CampaignEx) args.get(0)).getClickURL();
    }
}
