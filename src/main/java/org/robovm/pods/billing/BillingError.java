package org.robovm.pods.billing;

/**
 * An error of the store; its type tells the callers whether a retry can help. Errors made without
 * a type are of type UNKNOWN.
 */
public class BillingError extends Exception {

    public enum ErrorType {
        UNKNOWN,
        NETWORK,
        UNAVAILABLE,
        DISCONNECT,
        PRODUCTS_NOT_REQUESTED,
        PRODUCT_ALREADY_OWNED,
        UNKNOWN_PRODUCT_IDENTIFIER,
        ALREADY_REQUESTING_PRODUCTS,
        ALREADY_RESTORING,
        TRANSACTION_VERIFICATION_FAILED
    }

    /**
     * Constructors without a type keep UNKNOWN. setErrorType can change the type at any time.
     */
    private ErrorType errorType = ErrorType.UNKNOWN;

    public BillingError() {
        super();
    }

    public BillingError(String message) {
        super(message);
    }

    public BillingError(Throwable cause) {
        super(cause);
    }

    public BillingError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The type's name is the message.
     */
    public BillingError(ErrorType errorType) {
        // errorType must not be null, because calling name() on null throws a
        // NullPointerException.
        super(errorType.name());
        this.errorType = errorType;
    }

    public BillingError(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        // With the type-only constructor the type shows twice, e.g. "...BillingError: NETWORK
        // (NETWORK)".
        return super.toString() + " (" + errorType + ")";
    }
}
