package org.robovm.pods.billing;

/**
 * Google Play's static test products; a store in test mode lets their purchases pass without
 * verification.
 */
public final class TestProducts {

    /**
     * These are shared instances, so a change to their fields is seen wherever they are used.
     */
    public static final Product PURCHASED = new Product("android.test.purchased");
    public static final Product CANCELED = new Product("android.test.canceled");
    public static final Product REFUNDED = new Product("android.test.refunded");
    public static final Product ITEM_UNAVAILABLE = new Product("android.test.item_unavailable");

    private TestProducts() {}
}
