package com.jalbevio.commons.billing;

/**
 * A coupon code could not be checked with the server; the cause is the server's error, if any.
 */
public class CouponValidationError extends Exception {

    /**
     * A checked exception: callers must catch or declare it.
     */
    public CouponValidationError(Throwable cause) {
        super("Coupon validation failed", cause);
    }
}
