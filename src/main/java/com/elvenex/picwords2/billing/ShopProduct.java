package com.elvenex.picwords2.billing;

import com.jalbevio.commons.AppConfig;

import org.robovm.pods.Util;

/**
 * Enumeration of available in-app purchases.
 */
public enum ShopProduct {
    /**
     * Identifiers are suffixes; the full id is the app package name followed by this suffix.
     */
    Credits1(".credits1"),
    Credits2(".credits2"),
    Credits5(".credits5"),
    Credits10(".credits10"),
    Credits20(".credits20"),
    SkipLevel(".skiplevel"),
    Premium(".premium"),
    RemoveAds(".removeads"),
    MegaBonus(".megabonus");

    /**
     * Compares the full identifier ignoring case. Returns null for ids that belong to no constant,
     * and a null id is rejected.
     */
    public static ShopProduct fromId(String id) {
        Util.requireNonNull(id, "id");
        for (ShopProduct p : ShopProduct.values()) {
            if (id.equalsIgnoreCase(p.getIdentifier())) {
                return p;
            }
        }
        return null;
    }

    private final String id;
    /**
     * Enum state shared by the whole process; it is filled from shop.xml when the store is set up
     * and stays 0 until then.
     */
    private int credits;

    ShopProduct(String id) {
        this.id = id;
    }

    /**
     * Returns the number of credits that you will get after purchasing the product.
     *
     * @return The number of credits that you will get after purchasing the product.
     */
    public int getCredits() {
        return credits;
    }

    /**
     * Returns the product identifier.
     * Corresponds to the product identifier in xml file.
     *
     * @return The product identifier.
     */
    public String getIdentifier() {
        return AppConfig.getInstance().getPackageName() + id;
    }

    /**
     * Sets the number of credits that users will get after purchasing this product.
     *
     * @param credits The number of credits to get.
     */
    protected void setCredits(int credits) {
        this.credits = credits;
    }
}
