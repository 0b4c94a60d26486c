package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapperHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        ChartboostDelegate delegate = (ChartboostDelegate) arguments.get(0);
        return new ChartboostDelegateAdapter(delegate);
    }
}
