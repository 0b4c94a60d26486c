/*
 * Product kinds; only CONSUMABLE purchases are consumed rather than acknowledged.
 */
package org.robovm.pods.billing;

public enum ProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
