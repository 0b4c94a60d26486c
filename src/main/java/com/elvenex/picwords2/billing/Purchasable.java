package com.elvenex.picwords2.billing;

import com.jalbevio.commons.AppConfig;

/**
 * The in-app products sold through the commons store; the store id is the app package name
 * followed by the product's suffix.
 */
public enum Purchasable {
    Credits1(".credits1"),
    Credits2(".credits2"),
    Credits5(".credits5"),
    Credits10(".credits10"),
    Credits20(".credits20"),
    SkipLevel(".skiplevel"),
    Premium(".premium"),
    RemoveAds(".removeads"),
    MegaBonus(".megabonus");

    /** The full store id. */
    public final String identifier;
    /** The full store id, as the shop compares it with a product's store identifier. */
    public final String productId;

    Purchasable(String suffix) {
        identifier = AppConfig.getInstance().getPackageName() + suffix;
        productId = identifier;
    }

    /** The store id: GameStoreManager finds the catalog product by the key's string form. */
    @Override
    public String toString() {
        return identifier;
    }
}
