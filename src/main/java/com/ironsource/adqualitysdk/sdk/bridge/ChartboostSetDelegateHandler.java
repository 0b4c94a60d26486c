package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostSetDelegateHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        ChartboostDelegate delegate = (ChartboostDelegate) arguments.get(0);
        Chartboost.setDelegate(delegate);
        return null;
    }
}
