package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignUnitIdHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        return campaign.getCampaignUnitId();
    }
}
