package com.jalbevio.commons.billing;

import com.jalbevio.commons.server.SerializedClass;

/**
 * Holds the bundle, product and transaction identifiers parsed from the verification reply.
 */
@SerializedClass
public class TransactionVerificationResponse
{
    public String bundleId;
    public String productId;
    public String transactionId;
}
