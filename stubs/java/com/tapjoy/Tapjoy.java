package com.tapjoy;

// Stand-in for the Tapjoy SDK's Tapjoy facade, named by AndroidAttributionEventTracker; plain:
// a tracked purchase is accepted and sent nowhere.

public final class Tapjoy {

    private Tapjoy() {
    }

    public static void trackPurchase(String currencyCode, double price) {
    }
}
