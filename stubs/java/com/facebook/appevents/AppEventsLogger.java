package com.facebook.appevents;

// Stand-in for Facebook app events' logger (com.facebook.android:facebook-core): accepts events
// and purchases and sends nothing.

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Drops the event, whereas the SDK queues events for upload.
     */
    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }

    public static void activateApp(Application application, String applicationId) {
    }

    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }
}
