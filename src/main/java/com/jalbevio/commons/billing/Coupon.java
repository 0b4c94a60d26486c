package com.jalbevio.commons.billing;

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

    @Override
    public String toString() {
        return "Coupon[" + operation + " " + amount + " " + type + "]";
    }
}
