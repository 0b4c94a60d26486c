package com.jalbevio.commons.billing;

import java.util.Objects;

/**
 * A reward handed to the game: an amount of a type (the game decides what a type means), and the
 * operation on it ("i" = increase, the default).
 */
public class Coupon {

    public final long amount;
    public final String type;
    public final String operation;

    public Coupon(long amount, String type, String operation) {
        this.amount = amount;
        this.type = type;
        this.operation = operation;
    }

    /** The same amount, type and operation: the same coupon, so it is redeemed once. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coupon)) return false;
        Coupon c = (Coupon) o;
        return amount == c.amount && Objects.equals(type, c.type) && Objects.equals(operation, c.operation);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal coupons hash alike.
        return Objects.hash(amount, type, operation);
    }

    @Override
    public String toString() {
        // Prints, for example, "Coupon[i 100 coins]".
        return "Coupon[" + operation + " " + amount + " " + type + "]";
    }
}
