package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdViewListenerSetter implements JsCommandHandler {

    @Override
    public final Object handle(ArrayList arguments, CommandContext context) {
        PublisherAdView adView = (PublisherAdView) ArgUtils.get(arguments, 0, PublisherAdView.class);
        AdListener listener = (AdListener) ArgUtils.get(arguments, 1, AdListener.class);
        adView.setAdListener(listener);
        return null;
    }
}
