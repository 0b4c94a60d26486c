package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertAdImageIdHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        return R.id.tt_insert_ad_img;
    }
}
