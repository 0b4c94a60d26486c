// Stand-in for Google Play Billing's Purchase: a purchase the local billing client recorded. It has
// no signing key, so the signature is empty.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    private final String orderId;
    private final String packageName;
    private final String productId;
    final String productType;
    private final long purchaseTime;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String orderId, String packageName, String productId, String productType, long purchaseTime, String purchaseToken) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.productType = productType;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * 1 (purchased): the local client records only paid purchases.
     */
    public int getPurchaseState() {
        // The JSON's purchaseState 0 and this 1 both mean purchased, as in Play Billing.
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"packageName\":\"" + packageName + "\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + purchaseTime + ",\"purchaseState\":0,\"purchaseToken\":\"" + purchaseToken
                + "\",\"quantity\":1,\"acknowledged\":" + acknowledged + "}";
    }

    public String getSignature() {
        return "";
    }
}
