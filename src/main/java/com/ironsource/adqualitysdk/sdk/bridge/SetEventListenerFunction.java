package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class SetEventListenerFunction implements JsCommandHandler {

    @Override
    public final Object invoke(ArrayList args, CommandContext context) {
        ((RewardedAdEventListenerNotifications) args.get(0)).setEventListener(
            (EventListener) args.get(1));

        return null;
    }
}
