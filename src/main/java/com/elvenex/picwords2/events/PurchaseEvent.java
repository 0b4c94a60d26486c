package com.elvenex.picwords2.events;

import org.robovm.pods.analytics.EventData;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.localization.Localization;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.billing.Transaction;

/**
 * Purchase event
 *
 */
class PurchaseEvent extends EventData {
    /**
     * The country code/ Region.
     */
    public final String countryCode = Localization.getInstance().countryCode;

    /**
     * Current application version...
     */
    public final String appVersion = AppConfig.getInstance().getAppVersion();

    /**
     * The price amount without currency code.
     */
    @EventParameterName("itemPrice")
    public final double price;

    /**
     * The price currency code
     */
    @EventParameterName("currency")
    public final String currency;

    /**
     * The name of the purchased product.
     */
    @EventParameterName("itemName")
    public final String productName;

    /**
     * The id of the purchased product.
     */
    @EventParameterName("itemId")
    public final String productId;

    /**
     * The level (user) during the transaction.
     */
    public final String level;

    /**
     * The number of credits the user currently has.
     */
    public final int remainingCredits;

    /**
     * The {@link Transaction} which triggered this event.
     */
    private final transient Transaction transaction;

    /**
     * The transaction must be non-null and carry a product, or the first getProduct call throws.
     * Price, currency, title and identifier are copied out so the event does not depend on the
     * product later. The transaction is kept transient so it stays out of any serialization.
     * Country code and app version are set by field initializers before this body runs.
     */
    public PurchaseEvent(Transaction transaction) {
        this.transaction = transaction;
        this.price = transaction.getProduct().price;
        this.currency = transaction.getProduct().currencyCode;
        this.productName = transaction.getProduct().displayName;
        this.productId = transaction.getProduct().getIdentifier();
        this.level = Events.getLevelNameForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
