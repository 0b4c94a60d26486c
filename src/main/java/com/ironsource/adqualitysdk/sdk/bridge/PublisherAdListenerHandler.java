package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdListenerHandler implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        PublisherAdView adView = (PublisherAdView) ArgUtils.get(arguments, 0, PublisherAdView.class);
        return adView.getAdListener();
    }
}
