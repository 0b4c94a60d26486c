/*
 * Verifies a transaction by calling the verifyTransaction function of the Firebase "billing" cloud
 * functions. The payload is built by VerificationData, and the reply is parsed as
 * TransactionVerificationResponse. If the call throws while still in verifyTransaction, it is
 * retried after a random 1.5 to 2 second delay while attempts remain, with attempts counted down
 * each time. After that, failure is reported to the callback as a NETWORK error. The reply goes to
 * a TransactionVerificationHandler given the same attempts, type, transaction and callback.
 */
package com.jalbevio.commons.billing;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;
import com.jalbevio.commons.util.Debug;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.math.MathUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.robovm.pods.Log;
import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Transaction;
import org.robovm.pods.billing.VerificationCallback;

import unnamed.TransactionVerificationHandler;

public final class TransactionVerificator
{
    /**
     * Each retry uses a fresh Timer and calls verifyTransaction with attempts - 1. For example,
     * starting at 2 with every call throwing gives calls at 2, 1 and 0, and the last one ends in
     * failVerification, so there are three calls in all.
     */
    public static void scheduleRetry(final int attempts,
                                     final Application.ApplicationType type,
                                     final Transaction transaction,
                                     final VerificationCallback callback)
    {
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                TransactionVerificator.verifyTransaction(attempts - 1, type, transaction, callback);
            }
        }, MathUtils.random(1500, 2000));
    }

    /**
     * th may be null, which only skips the log. The error type is forced to NETWORK, which
     * GameStoreTransactionList treats as retryable, so a queued transaction that fails here stays
     * queued.
     */
    public static void failVerification(final Transaction transaction,
                                        final VerificationCallback callback,
                                        final Throwable th)
    {
        if (th != null)
        {
            Log.error("TransactionVerificator", "Failed to verify transaction!", th);
        }
        BillingError error = new BillingError(th);
        error.setErrorType(BillingError.ErrorType.NETWORK);
        callback.onVerified(transaction, false, error);
    }

    public static void verifyTransaction(final int attempts,
                                         Application.ApplicationType type,
                                         final Transaction transaction,
                                         final VerificationCallback callback)
    {
        try
        {
            // Anything thrown here, including while building VerificationData, goes to the
            // retry-or-fail path below.
            FirebaseCloudFunctions functions = FirebaseCloudFunctions.getInstance("billing");
            functions.callFunction("verifyTransaction",
                                   new VerificationData(transaction, type),
                                   TransactionVerificationResponse.class,
                                   new TransactionVerificationHandler(attempts, type, transaction, callback));
        }
        catch (Throwable th)
        {
            // Zero or negative attempts fail at once, with no delay.
            if (attempts > 0)
            {
                scheduleRetry(attempts, type, transaction, callback);
            }
            else
            {
                failVerification(transaction, callback, th);
            }
        }
    }

    @SerializedClass
    public static class VerificationData
    {
        public final String bid;
        public final String uc;
        public final String uid;
        public final String tok;
        public final String tid;
        public final String rc;
        public final String pid;
        public final String os;
        public final boolean test;

        public VerificationData(final Transaction transaction, Application.ApplicationType type)
        {
            os = type.name();
            tid = transaction.getIdentifier();
            // os is the ApplicationType constant name, such as "Android", which matches this check
            // without regard to case, so the receipt is sent only for other platforms.
            rc = os.equalsIgnoreCase("android") ? null : transaction.getReceipt();
            tok = transaction.getToken();
            pid = transaction.getProduct().getStoreIdentifier(null);
            uid = AuthenticationData.getInstance().getUserId();
            // Upper-casing with Locale.ENGLISH keeps the result the same whatever the device
            // locale is; StringUtils.upperCase returns null for a null country code.
            uc = StringUtils.upperCase(Localization.getInstance().countryCode, Locale.ENGLISH);
            bid = AppConfig.getInstance().getPackageName();
            test = Debug.enabled;
        }
    }
}
