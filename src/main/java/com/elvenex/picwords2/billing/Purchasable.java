package com.elvenex.picwords2.billing;

import com.jalbevio.commons.AppConfig;

/**
 * The in-app products sold through the commons store; the store id is the app package name
 * followed by the product's suffix, or "no_ads" for premium and remove-ads.
 */
public enum Purchasable {
    Credits1(".credits1", 100),
    Credits2(".credits2", 200),
    Credits5(".credits5", 500),
    Credits10(".credits10", 1000),
    Credits20(".credits20", 2000),
    SkipLevel(".skiplevel", 0),
    Premium("no_ads", 0),
    RemoveAds("no_ads", 0),
    MegaBonus(".megabonus", 0);

    /** The full store id. */
    public final String identifier;
    /** The full store id, as the shop compares it with a product's store identifier. */
    public final String productId;

    /** The coins the product pays; the catalog keeps them as the product's original price, which the shop and the purchase read. */
    public final int credits;

    /** A suffix starting with "." follows the package name; premium and remove-ads are the one product "no_ads". */
    Purchasable(String suffix, int credits) {
        // With a package name p, Credits5 becomes "p.credits5". Premium and RemoveAds stay
        // "no_ads", so the catalog has one product for both.
        identifier = suffix.startsWith(".") ? AppConfig.getInstance().getPackageName() + suffix : suffix;
        // This is always the same string as identifier.
        productId = identifier;
        // Credits5 pays 500; the products that are not credit packs pay 0.
        this.credits = credits;
    }

    /** The store id: GameStoreManager finds the catalog product by the key's string form. */
    @Override
    public String toString() {
        return identifier;
    }
}
