// Stand-in for Firestore's transaction callable (a merged unnamed class of the SDK, missing from
// the sources); plain, never run by the game.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.Transaction;
import com.jalbevio.commons.server.firebase.firestore.DocumentTaskAdapter;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    public TransactionCallable(FirebaseFirestore firestore, DocumentTaskAdapter function, Transaction transaction) {
    }

    @Override
    public Object call() {
        return null;
    }
}
