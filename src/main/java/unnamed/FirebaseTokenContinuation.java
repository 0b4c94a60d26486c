/*
 * Finishes a token fetch for a FirebaseAuthCredentialsProvider, holding the provider's lock while
 * it compares auth.d with the version captured at construction. On a match the fetched
 * GetTokenResult's a, or the failure, is rewrapped as an already completed task; on a mismatch the
 * result is dropped and auth.a() is called, and the task it returns replaces this one.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.util.Logger;

public final class FirebaseTokenContinuation implements Continuation {
    public final int tokenVersion;
    public final FirebaseAuthCredentialsProvider auth;

    public FirebaseTokenContinuation(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider, int i) {
        this.auth = firebaseAuthCredentialsProvider;
        this.tokenVersion = i;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task retryTask;
        // Locking on the provider makes the version check and the restart a single step with
        // respect to other code synchronized on the same object.
        synchronized (auth) {
            if (tokenVersion == auth.d) {
                if (task.isSuccessful()) {
                    return Tasks.forResult(((GetTokenResult) task.getResult()).a);
                }
                // A failed fetch keeps its original exception rather than being retried.
                return Tasks.forException(task.getException());
            }
            // The token changed while this request was running; request it again
            Logger.a("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
            retryTask = auth.a();
        }
        return retryTask;
    }
}
