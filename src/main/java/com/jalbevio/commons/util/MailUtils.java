package com.jalbevio.commons.util;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AuthenticationData;

import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Transaction;
import org.robovm.pods.mobile.MailComposer;

/**
 * Support mails the player is asked to send.
 */
public final class MailUtils {
    private MailUtils() {
    }

    /**
     * Opens a mail to support about a purchase that went wrong, with the purchase data (when the
     * transaction has a product) and the error message.
     */
    public static void sendTransactionErrorMail(Transaction transaction, BillingError error) {
        AppConfig config = AppConfig.getInstance();
        String subject = config.getAppName() + " Support (v" + config.getAppVersion() + "): Purchase failed!";
        String body;
        // Without a product, the purchase data is left out, because the product id and price come
        // from it.
        if (transaction != null && transaction.getProduct() != null) {
            body = String.format("My purchase failed!\n\n\n\n\n==PURCHASE DATA==\nTransaction ID: %s\nProduct ID: %s\nValue: %s\nUser ID: %s",
                    transaction.getIdentifier(), transaction.getProduct().getIdentifier(),
                    transaction.getProduct().formattedPrice, AuthenticationData.getInstance().getUserId());
        } else {
            body = "My purchase failed!";
        }
        if (error != null) {
            // The error message follows on its own line in both cases; a null error adds nothing.
            body += "\n" + error.getMessage();
        }
        // The mail goes to the configured support address.
        new MailComposer().setTo(config.getSupportMail()).setSubject(subject).setMessage(body).show();
    }
}
