package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;

/**
 * Completion listener whose kind picks the target type. Kind 16: the user's update of a Firestore
 * transaction finished, so the transaction runner commits it or retries (posted by TaskRunner
 * case 11).
 */
public final class CompletionListener implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CompletionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 16:
            // Every kind, known or not, goes to the transaction runner, so target and extra must
            // fit these casts.
            default:
                TransactionRunner.a((TransactionRunner) target, (Transaction) extra, task);
        }
    }
}
