package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jalbevio.commons.server.firebase.FirebaseDataResponse;

import org.robovm.pods.Callback1;

/**
 * Lambda body whose kind picks the role. Kind 28: the answer of the user-data deletion during
 * provider linking; only its error (null on success) goes on to the callback. Kind 9: a Remote
 * Config fetch whose fetched values were stored completes with the fetch response.
 */
public final class LambdaCallback implements FirebaseDataResponse, SuccessContinuation {
    public final Object target;
    public final int kind;

    public LambdaCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, Throwable error) {
        switch (kind) {
            case 28:
            // data is dropped. A null error means success, and the callback gets only that.
            default:
                ((Callback1) target).invoke(error);
        }
    }

    @Override
    public final Task then(Object result) {
        switch (kind) {
            case 9:
            // The continuation's input is ignored. Every kind completes with target as the result.
            default:
                return Tasks.forResult(target);
        }
    }
}
