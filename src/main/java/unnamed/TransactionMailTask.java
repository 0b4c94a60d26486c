/*
 * Runnable that reports a failed billing transaction together with its error. Types 0 and 1 both
 * email the details through MailUtils.sendTransactionErrorMail; any other type passes them to
 * GameStoreTransactionList.reportVerificationError instead.
 */
package unnamed;

import com.jalbevio.commons.billing.GameStoreTransactionList;
import com.jalbevio.commons.util.MailUtils;

import org.robovm.pods.billing.BillingError;
import org.robovm.pods.billing.Transaction;

public final class TransactionMailTask implements Runnable
{
    public final int type;
    public final Transaction transaction;
    public final BillingError error;

    public TransactionMailTask(Transaction transaction, BillingError error, int i)
    {
        this.type = i;
        this.transaction = transaction;
        this.error = error;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        BillingError billingError = this.error;
        Transaction transaction = this.transaction;
        switch (i)
        {
            case 0:
                MailUtils.sendTransactionErrorMail(transaction, billingError);
                return;
            case 1:
                MailUtils.sendTransactionErrorMail(transaction, billingError);
                return;
            default:
                // This is the only branch that sends the pair to the verification-error report
                // instead of mail.
                GameStoreTransactionList.reportVerificationError(transaction, billingError);
                return;
        }
    }
}
