package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAdCallToActionHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ArgUtils.get(arguments, 0, NativeAppInstallAdView.class);
        return adView.getCallToActionView();
    }
}
