package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class NullActivityProvider extends ActivityProvider {

    @Override
    public final Activity getActivity() {
        return null;
    }
}
