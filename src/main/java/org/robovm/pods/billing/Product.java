/*
 * Holds one purchasable item: its per-store identifiers, its type, and the price and text data
 * loaded from a store. Identifiers sit in a map whose null key holds the default id, and a lookup
 * for a store with no id of its own falls back to that default.
 */
package org.robovm.pods.billing;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import org.robovm.pods.Log;
import org.robovm.pods.Logger;

public final class Product {
    public String currencyCode;
    public String description;
    public boolean detailsLoaded;
    public String displayName;
    public String fallbackDescription;
    public String formattedPrice;
    public double originalPrice;
    public double price;
    public final HashMap<StoreType, String> identifiersByStore;
    public ProductType type;

    public Product(String defaultIdentifier) {
        this.identifiersByStore = new HashMap();
        // The null key stands for every store without its own entry.
        this.identifiersByStore.put(null, defaultIdentifier);
        // A product is consumable unless its type is changed.
        this.type = ProductType.CONSUMABLE;
    }
    /**
     * The identifier the product has in every store that gives it none of its own.
     */
    public final String getIdentifier() {
        return this.identifiersByStore.get(null);
    }
    /**
     * For a product created as "coins" with no Google Play entry, ANDROID_GOOGLE_PLAY gives
     * "coins".
     */
    public final String getStoreIdentifier(StoreType store) {
        HashMap<StoreType, String> map = this.identifiersByStore;
        String identifier = map.get(store);
        if (identifier == null) {
            return map.get(null);
        }
        return identifier;
    }
    /**
     * Formats the price with the device's default locale and the given currency code. If that
     * fails, it logs the stack trace and falls back to the code plus the price in a ten-wide field
     * with two decimals: if the lookup fails for code ABC, price 1.99 gives "ABC" followed by
     * seven spaces and "1.99".
     */
    public final void setPrice(String currencyCode, double price) {
        this.price = price;
        this.currencyCode = currencyCode;
        try {
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setCurrency(Currency.getInstance(currencyCode));
            this.formattedPrice = currencyFormat.format(price);
        } catch (Exception e) {
            Log.logger.warn(null, "Failed to set formatted price!");
            Logger logger = Log.logger;
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            logger.warn(null, writer.toString());
            this.formattedPrice = String.format(Locale.ENGLISH, "%s %10.2f", currencyCode, price);
        }
    }

    /**
     * Returns the default identifier first, then displayName, then fallbackDescription, then
     * Object's own text.
     */
    public String toString() {
        String defaultId = getStoreIdentifier((StoreType)null);
        if (defaultId != null) {
            return defaultId;
        }
        return this.displayName != null ? this.displayName : (this.fallbackDescription != null ? this.fallbackDescription : super.toString());
    }
}
