/*
 * Sends tracked events to Firebase Analytics on Android. setActivity fetches the FirebaseAnalytics
 * instance for the given activity, and the constructor calls it with the configured activity.
 * trackEvent copies the caller's parameters and maps known keys of recognized event names onto
 * Firebase's standard parameters and event names. It then lowercases the event name, replaces its
 * spaces with underscores, and logs it with every other parameter. Purchase events are not logged
 * at all, and the extras map is ignored.
 */
package org.robovm.pods.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.robovm.pods.PlatformClass;
import org.robovm.pods.android.ActivityConfigurable;
import org.robovm.pods.android.AndroidConfig;

import unnamed.CommonUtils;

@PlatformClass
final class AndroidFirebaseEventTracker implements EventTracking, ActivityConfigurable {

    /**
     * Replaced on every setActivity call; trackEvent uses it without a null check.
     */
    private FirebaseAnalytics analytics;

    public AndroidFirebaseEventTracker() {
        setActivity(AndroidConfig.getActivity(this));
    }

    /**
     * String values are normalized, so "Gold Coin" is stored as "gold_coin", while keys keep their
     * case; numbers become doubles and null values become "null".
     */
    private void addRemainingParams(Bundle parameters, Map<String, ?> params) {
        for (Map.Entry<String, ?> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof Number) {
                parameters.putDouble(param.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                parameters.putBoolean(param.getKey(), (Boolean)value);
            } else {
                parameters.putString(param.getKey(), String.valueOf(value).toLowerCase(Locale.ENGLISH).replace(" ", "_"));
            }
        }
    }

    @Override
    public void setActivity(Activity activity) {
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public void trackEvent(String eventName, Map<String, ?> params, Map<String, ?> extras) {
        // Works on a copy so the removals below leave the caller's map intact; a null map becomes
        // an empty one.
        HashMap<String, ?> cheapParams = params != null ? new HashMap<>(params) : new HashMap<String, Object>();
        Bundle parameters = new Bundle();
        // A null eventName throws NullPointerException here. Each case below renames the event;
        // names without a case keep their own text and are only normalized afterwards.
        switch (eventName) {
            case "Content View":
                if (cheapParams.containsKey("contentId")) {
                    // Each putRemovedString call is guarded by containsKey, so an absent key
                    // leaves the Firebase parameter unset.
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                if (cheapParams.containsKey("contentName")) {
                    CommonUtils.putRemovedString(cheapParams, "contentName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("contentType")) {
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, FirebaseAnalytics.Param.CONTENT_TYPE);
                }
                // Content views are logged as Firebase's select-content event.
                eventName = FirebaseAnalytics.Event.SELECT_CONTENT;
                break;
            case "Invite":
                if (cheapParams.containsKey("inviteMethod")) {
                    // Invite, Sign Up, Login and Share each pass their own method key to
                    // putRemovedString with the same METHOD parameter.
                    CommonUtils.putRemovedString(cheapParams, "inviteMethod", parameters, FirebaseAnalytics.Param.METHOD);
                }
                // A literal name, already in the lowercase form that the normalization below
                // produces.
                eventName = "invite";
                break;
            case "Sign Up":
                if (cheapParams.containsKey("signUpMethod")) {
                    CommonUtils.putRemovedString(cheapParams, "signUpMethod", parameters, FirebaseAnalytics.Param.METHOD);
                }
                if (cheapParams.containsKey("signUpSucceeded")) {
                    // True only for text equal to "true" ignoring case, so "yes" or 1 gives false.
                    parameters.putBoolean(FirebaseAnalytics.Param.SUCCESS, Boolean.parseBoolean(String.valueOf(cheapParams.remove("signUpSucceeded"))));
                }
                eventName = FirebaseAnalytics.Event.SIGN_UP;
                break;
            case "Login":
                if (cheapParams.containsKey("loginMethod")) {
                    CommonUtils.putRemovedString(cheapParams, "loginMethod", parameters, FirebaseAnalytics.Param.METHOD);
                }
                if (cheapParams.containsKey("loginSucceeded")) {
                    parameters.putBoolean(FirebaseAnalytics.Param.SUCCESS, Boolean.parseBoolean(String.valueOf(cheapParams.remove("loginSucceeded"))));
                }
                eventName = FirebaseAnalytics.Event.LOGIN;
                break;
            case "Spent Credits":
                if (cheapParams.containsKey("totalCredits")) {
                    // Parsed through its text, so an Integer 50 and the string "50" both give
                    // 50.0; non-numeric text throws NumberFormatException.
                    parameters.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(String.valueOf(cheapParams.remove("totalCredits"))));
                }
                if (cheapParams.containsKey("contentId")) {
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                if (cheapParams.containsKey("contentName")) {
                    CommonUtils.putRemovedString(cheapParams, "contentName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("contentType")) {
                    // Here the content type goes to the item category parameter, not to
                    // CONTENT_TYPE as in the Content View case.
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, FirebaseAnalytics.Param.ITEM_CATEGORY);
                }
                eventName = FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY;
                break;
            case "Earned Credits":
                if (cheapParams.containsKey("totalCredits")) {
                    parameters.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(String.valueOf(cheapParams.remove("totalCredits"))));
                }
                if (cheapParams.containsKey("contentId")) {
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                if (cheapParams.containsKey("contentName")) {
                    CommonUtils.putRemovedString(cheapParams, "contentName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("contentType")) {
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, FirebaseAnalytics.Param.ITEM_CATEGORY);
                }
                eventName = FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY;
                break;
            case "Start Checkout":
                if (cheapParams.containsKey("totalPrice")) {
                    parameters.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(String.valueOf(cheapParams.remove("totalPrice"))));
                }
                if (cheapParams.containsKey("currency")) {
                    CommonUtils.putRemovedString(cheapParams, "currency", parameters, FirebaseAnalytics.Param.CURRENCY);
                }
                if (cheapParams.containsKey("itemCount")) {
                    // Integer.parseInt needs whole-number text: an Integer 3 gives "3" and works,
                    // but a Double 3.0 gives "3.0" and throws NumberFormatException.
                    parameters.putInt(FirebaseAnalytics.Param.QUANTITY, Integer.parseInt(String.valueOf(cheapParams.remove("itemCount"))));
                }
                eventName = FirebaseAnalytics.Event.BEGIN_CHECKOUT;
                break;
            case "Purchase":
                // Purchases return before logging, so nothing reaches Firebase for them, not even
                // the remaining parameters.
                return;
            case "Add To Cart":
                if (cheapParams.containsKey("currency")) {
                    CommonUtils.putRemovedString(cheapParams, "currency", parameters, FirebaseAnalytics.Param.CURRENCY);
                }
                if (cheapParams.containsKey("itemPrice")) {
                    // A missing price leaves the PRICE parameter out rather than sending zero.
                    parameters.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(String.valueOf(cheapParams.remove("itemPrice"))));
                }
                if (cheapParams.containsKey("itemName")) {
                    CommonUtils.putRemovedString(cheapParams, "itemName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("itemType")) {
                    CommonUtils.putRemovedString(cheapParams, "itemType", parameters, FirebaseAnalytics.Param.ITEM_CATEGORY);
                }
                if (cheapParams.containsKey("itemId")) {
                    CommonUtils.putRemovedString(cheapParams, "itemId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                eventName = FirebaseAnalytics.Event.ADD_TO_CART;
                break;
            case "Share":
                if (cheapParams.containsKey("shareMethod")) {
                    CommonUtils.putRemovedString(cheapParams, "shareMethod", parameters, FirebaseAnalytics.Param.METHOD);
                }
                if (cheapParams.containsKey("contentId")) {
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                if (cheapParams.containsKey("contentName")) {
                    CommonUtils.putRemovedString(cheapParams, "contentName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("contentType")) {
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, FirebaseAnalytics.Param.ITEM_CATEGORY);
                }
                eventName = FirebaseAnalytics.Event.SHARE;
                break;
            case "Level Start":
                if (cheapParams.containsKey("levelName")) {
                    CommonUtils.putRemovedString(cheapParams, "levelName", parameters, FirebaseAnalytics.Param.LEVEL);
                }
                // Level Start maps only the level name; score or success keys, if given, stay in
                // the copy and are added as generic parameters.
                eventName = FirebaseAnalytics.Event.LEVEL_START;
                break;
            case "Level End":
                if (cheapParams.containsKey("levelName")) {
                    CommonUtils.putRemovedString(cheapParams, "levelName", parameters, FirebaseAnalytics.Param.LEVEL);
                }
                if (cheapParams.containsKey("score")) {
                    // The score is sent as a double, so an Integer 120 arrives as 120.0.
                    parameters.putDouble(FirebaseAnalytics.Param.SCORE, Double.parseDouble(String.valueOf(cheapParams.remove("score"))));
                }
                // The key must match this exact spelling for the success flag to be picked up;
                // otherwise the value stays among the remaining parameters.
                if (cheapParams.containsKey("levelCompletedSuccesfully")) {
                    parameters.putBoolean(FirebaseAnalytics.Param.SUCCESS, Boolean.parseBoolean(String.valueOf(cheapParams.remove("levelCompletedSuccesfully"))));
                }
                eventName = FirebaseAnalytics.Event.LEVEL_END;
                break;
            case "Rating":
                if (cheapParams.containsKey("rating")) {
                    // Stored under the literal key "rating" and truncated, so 4.7 is sent as 4.
                    parameters.putInt("rating", (int) Double.parseDouble(String.valueOf(cheapParams.remove("rating"))));
                }
                if (cheapParams.containsKey("contentId")) {
                    CommonUtils.putRemovedString(cheapParams, "contentId", parameters, FirebaseAnalytics.Param.ITEM_ID);
                }
                if (cheapParams.containsKey("contentName")) {
                    CommonUtils.putRemovedString(cheapParams, "contentName", parameters, FirebaseAnalytics.Param.ITEM_NAME);
                }
                if (cheapParams.containsKey("contentType")) {
                    CommonUtils.putRemovedString(cheapParams, "contentType", parameters, FirebaseAnalytics.Param.ITEM_CATEGORY);
                }
                // Like "invite", a literal lowercase name rather than a Firebase constant.
                eventName = "rate";
                break;
            case "Search":
                if (cheapParams.containsKey("query")) {
                    CommonUtils.putRemovedString(cheapParams, "query", parameters, FirebaseAnalytics.Param.SEARCH_TERM);
                }
                eventName = FirebaseAnalytics.Event.SEARCH;
                break;
        }
        // Applies to every event, renamed or not: a custom "Tutorial Done" is logged as
        // "tutorial_done".
        eventName = eventName.toLowerCase(Locale.ENGLISH).replace(" ", "_");
        // Every key still left in the copy is added here, so keys that no case handles still reach
        // Firebase.
        addRemainingParams(parameters, cheapParams);
        analytics.logEvent(eventName, parameters);
    }
}
