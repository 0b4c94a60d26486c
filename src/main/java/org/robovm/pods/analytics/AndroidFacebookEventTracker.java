/*
 * Sends tracked events to the Facebook app events logger on Android. The logger is created lazily,
 * and only once the Facebook SDK reports itself initialized. Both setActivity and trackEvent retry
 * that creation, and any event that arrives before it succeeds is dropped with a warning.
 * trackEvent copies the caller's parameters, moves known keys into Facebook's standard parameter
 * names for three event names, converts the rest generically, and logs through the purchase or
 * event API; the extras map is ignored.
 */
package org.robovm.pods.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;
import org.robovm.pods.android.ActivityConfigurable;
import org.robovm.pods.android.AndroidConfig;

import unnamed.CommonUtils;

@PlatformClass
final class AndroidFacebookEventTracker implements EventTracking, ActivityConfigurable {

    /**
     * Null until the SDK is initialized; once set it is never replaced, so it stays bound to the
     * activity that was current when it was created.
     */
    private AppEventsLogger facebookLogger;
    private Activity activity;

    public AndroidFacebookEventTracker() {
        // Going through setActivity means a logger is created right away when the SDK is already
        // initialized.
        setActivity(AndroidConfig.getActivity(this));
    }

    /**
     * Numbers become doubles (an Integer 3 is stored as 3.0), Booleans stay Booleans, and anything
     * else, null included, is stored as its String.valueOf text, such as "null".
     */
    private void addRemainingParams(Bundle parameters, Map<String, ?> params) {
        for (Map.Entry<String, ?> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof Number) {
                parameters.putDouble(param.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                parameters.putBoolean(param.getKey(), (Boolean)value);
            } else {
                parameters.putString(param.getKey(), String.valueOf(value));
            }
        }
    }

    private Bundle mapToBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof Number) {
                bundle.putDouble(param.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(param.getKey(), (Boolean)value);
            } else {
                bundle.putString(param.getKey(), String.valueOf(value));
            }
        }
        return bundle;
    }

    private void setupFacebookLogger() {
        // The null check keeps the first logger; later calls with a different activity leave it
        // unchanged.
        if (facebookLogger == null && FacebookSdk.isInitialized()) {
            //noinspection ConstantConditions
            facebookLogger = AppEventsLogger.newLogger(activity);
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        setupFacebookLogger();
    }

    @Override
    public void trackEvent(String eventName, Map<String, ?> params, Map<String, ?> extras) {
        setupFacebookLogger();
        if (facebookLogger == null) {
            Log.logger.warn(EventTracker.TAG, "Facebook SDK needs to be initialized before tracking events!");
            return;
        }
        // Works on a copy so the removals below never change the caller's map; a null map becomes
        // an empty one.
        HashMap<String, ?> cheapParams = params != null ? new HashMap<>(params) : new HashMap<String, Object>();
        Bundle parameters = new Bundle();
        // A null event name throws NullPointerException here, before any case is tested.
        switch (eventName) {
            case "Purchase":
                // Defaults: a purchase without itemPrice is logged as 0 in USD.
                BigDecimal total = new BigDecimal(0);
                Currency currency = Currency.getInstance("USD");
                if (cheapParams.containsKey("itemPrice")) {
                    // The value goes through its text, so a Double 4.99 and the string "4.99" both
                    // give 4.99; non-numeric text throws NumberFormatException.
                    total = BigDecimal.valueOf(Double.parseDouble(String.valueOf(cheapParams.remove("itemPrice"))));
                }
                if (cheapParams.containsKey("currency")) {
                    // An unknown currency code makes Currency.getInstance throw
                    // IllegalArgumentException.
                    currency = Currency.getInstance(String.valueOf(cheapParams.remove("currency")));
                }
                if (cheapParams.containsKey("purchaseSucceeded")) {
                    // parseBoolean is true only for text equal to "true" ignoring case; any other
                    // value, such as "yes", gives false.
                    parameters.putBoolean(AppEventsConstants.EVENT_PARAM_SUCCESS, Boolean.parseBoolean(String.valueOf(cheapParams.remove("purchaseSucceeded"))));
                }
                if (cheapParams.containsKey("itemName")) {
                    CommonUtils.putRemovedString(cheapParams, "itemName", parameters, AppEventsConstants.EVENT_PARAM_DESCRIPTION);
                }
                if (cheapParams.containsKey("itemType")) {
                    CommonUtils.putRemovedString(cheapParams, "itemType", parameters, AppEventsConstants.EVENT_PARAM_CONTENT_TYPE);
                }
                if (cheapParams.containsKey("itemId")) {
                    CommonUtils.putRemovedString(cheapParams, "itemId", parameters, AppEventsConstants.EVENT_PARAM_CONTENT_ID);
                }
                addRemainingParams(parameters, cheapParams);
                facebookLogger.logPurchase(total, currency, parameters);
                break;
            case "Level End":
                if (cheapParams.containsKey("levelName")) {
                    CommonUtils.putRemovedString(cheapParams, "levelName", parameters, AppEventsConstants.EVENT_PARAM_LEVEL);
                }
                addRemainingParams(parameters, cheapParams);
                facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters);
                break;
            case "Rating":
                int rating = 0;
                if (cheapParams.containsKey("rating")) {
                    // The value is truncated, so 4.7 becomes 4; it is then passed as the numeric
                    // value of the rated event.
                    rating = (int) Double.parseDouble(String.valueOf(cheapParams.remove("rating")));
                }
                if (cheapParams.containsKey("contentType")) {
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, AppEventsConstants.EVENT_PARAM_CONTENT_TYPE);
                }
                if (cheapParams.containsKey("contentId")) {
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, AppEventsConstants.EVENT_PARAM_CONTENT_ID);
                }
                addRemainingParams(parameters, cheapParams);
                facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_RATED, rating, parameters);
                break;
            default:
                // Unmatched names are logged unchanged, with every parameter converted the same
                // way addRemainingParams converts them.
                parameters = mapToBundle(cheapParams);
                facebookLogger.logEvent(eventName, parameters);
        }
    }
}
