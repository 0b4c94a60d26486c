package unnamed;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.billing.TransactionVerificationResponse;
import com.jalbevio.commons.billing.TransactionVerificator;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.server.firebase.FirebaseDataResponse;
import com.badlogic.gdx.Application;

import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Transaction;
import org.robovm.pods.billing.VerificationCallback;

/**
 * Handles the server reply for one purchase check, retrying while retries is above zero and
 * otherwise failing the transaction.
 */
public final class TransactionVerificationHandler implements FirebaseDataResponse<TransactionVerificationResponse> {

    public final VerificationCallback callback;

    public final Transaction transaction;

    public final int retries;

    public final Application.ApplicationType applicationType;

    public TransactionVerificationHandler(final int retries, final Application.ApplicationType applicationType,
                                          final Transaction transaction, final VerificationCallback callback) {
        this.callback = callback;
        this.transaction = transaction;
        this.retries = retries;
        this.applicationType = applicationType;
    }

	@Override
    public final void onResult(final TransactionVerificationResponse data, final Throwable e) {
        VerificationCallback callback = this.callback;
        Transaction transaction = this.transaction;
        int retries = this.retries;
        Application.ApplicationType applicationType = this.applicationType;
        boolean error = e != null;
        if (error == false) {
            // The package name must match the bundle id in the reply, ignoring case, or both must
            // be null. A null reply is never accepted.
            String ourBundleId = AppConfig.getInstance().getPackageName();
            if (ourBundleId == null && data != null && data.bundleId == null
                    || ourBundleId != null && data != null && ourBundleId.equalsIgnoreCase(data.bundleId)) {
                callback.onVerified(transaction, true, null);
            } else {
                // A mismatch is handled like a transient fault: it is retried while retries
                // remain, and failed with no cause once none are left.
                if (retries > 0) {
                    TransactionVerificator.retryVerification(retries, applicationType, transaction, callback);
                } else {
                    Log.warn("TransactionVerificator", "Transaction not valid, missing or wrong result data!");
                    TransactionVerificator.failVerification(transaction, callback, null);
                }
            }
        } else {
            Log.error("TransactionVerificator", "Failed to verify transaction!", e);
            // Server errors are retried by default. Only the codes below end the check at once.
            boolean retry = true;
            if (e instanceof ServerError) {
                ServerError exception = ((ServerError) e);
                int code = exception.errorCode;
                // Codes 600 and 602 mean the server rejected the transaction, so it is reported as
                // invalid and never retried.
                if (code == 600 || code == 602) {
                    BillingError wse = new BillingError(CommonUtils.joinStrings("Transaction not valid: ", transaction.getIdentifier()), e);
                    wse.setErrorType(BillingError.ErrorType.TRANSACTION_VERIFICATION_FAILED);
                    callback.onVerified(transaction, false, wse);
                    retry = false;
                }
            }
            if (retry == true) {
                // With retries at zero, the original error is passed on to the failure handler.
                if (retries > 0) {
                    TransactionVerificator.retryVerification(retries, applicationType, transaction, callback);
                } else {
                    TransactionVerificator.failVerification(transaction, callback, e);
                }
            }
        }
    }

}
