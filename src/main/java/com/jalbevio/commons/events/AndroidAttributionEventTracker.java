/*
 * Reports purchases to Tapjoy on Android. trackEvent acts only when PrivacyManager allows tracking
 * and the event name equals "Purchase" ignoring case. It takes the Transaction stored under the
 * "transaction" key of the bindings map and passes its product's currency and price to Tapjoy.
 */
package com.jalbevio.commons.events;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.tapjoy.Tapjoy;

import java.util.Map;

import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;
import org.robovm.pods.analytics.EventTracking;
import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.Transaction;

@PlatformClass
final class AndroidAttributionEventTracker implements EventTracking {

    public AndroidAttributionEventTracker() {}

    @Override
    public void trackEvent(String eventName, Map<String, ?> params, Map<String, ?> bindings) {
        try {
            // The privacy check runs first, so a null eventName throws only when tracking is
            // allowed, and the catch below handles it; "PURCHASE" and "purchase" both match.
            if (PrivacyManager.getInstance().isTrackingAllowed() && eventName.equalsIgnoreCase("Purchase")){
                if (bindings != null && bindings.containsKey("transaction")) {
                    Transaction trx = (Transaction) bindings.get("transaction");
                    // If the key is present but its value is null, nothing is tracked and no
                    // warning is logged.
                    if (trx != null) {
                        Product product = trx.getProduct();
                        // The product's currencyCode is passed as the first argument and its price as
                        // the second; PurchaseEvent reads the same two fields.
                        Tapjoy.trackPurchase(product.currencyCode, product.price);
                    }
                } else {
                    Log.warn("EventManager", "Cannot track Android purchase attribution event without transaction!");
                }
            }
        } catch (Throwable e) {
            // Any failure is logged here rather than thrown to the caller, including a binding
            // that is not a Transaction.
            Log.error("EventManager", "Failed to track event \'" + eventName + "\'!", e);
        }
    }

}
