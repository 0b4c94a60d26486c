/*
 * Payload for an in-app purchase, built from a billing Transaction. The constructor copies price,
 * currency code, display name and store identifier from the transaction's product. It adds the
 * country code from Localization and the app version from AppConfig, and reads level and credits
 * from CommonEvents.gameHandler. Unlike the other payloads, it records no game language.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Localization;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.billing.Transaction;

public class PurchaseEvent extends EventData {

    public final String level, countryCode, appVersion;
    public final double remainingCredits;

    /**
     * The annotated names itemPrice, currency, itemId and itemName replace the Java field names
     * for these four fields.
     */
    @EventParameterName(value = "itemPrice")
    public final double price;
    @EventParameterName(value = "currency")
    public final String currency;

    @EventParameterName(value = "itemId")
    public final String productId;
    @EventParameterName(value = "itemName")
    public final String productName;

    /**
     * Holds the source transaction; it is marked transient, so standard Java serialization leaves
     * it out.
     */
    private final transient Transaction transaction;

    /**
     * The transaction and its product must be non-null, or the constructor throws a
     * NullPointerException.
     */
    public PurchaseEvent(Transaction transaction) {
        this.transaction = transaction;
        this.countryCode = Localization.getInstance().countryCode;
        this.appVersion = AppConfig.getInstance().getAppVersion();
        // Price comes from the product's price field and currency from its currencyCode field.
        this.price = transaction.getProduct().price;
        this.currency = transaction.getProduct().currencyCode;
        this.productName = transaction.getProduct().displayName;
        this.productId = transaction.getProduct().getStoreIdentifier(null);
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }
}
