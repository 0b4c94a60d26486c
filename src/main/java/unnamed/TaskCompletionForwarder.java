package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Continuation that hands the outcome of the task it follows on to a completion source; kind 8
 * is the callTask step of {@link DispatchRunnable3} (its case 3).
 */
public final class TaskCompletionForwarder implements Continuation {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskCompletionForwarder(TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always returns null, so a task chained on this continuation gets null; the real outcome only
     * reaches the source.
     */
    @Override
    public Object then(Task task) {
        // A successful task passes its result on; a failed one passes its exception on, and a
        // failure without an exception leaves the source as it is.
        if (task.isSuccessful()) {
            // The source must not be completed elsewhere, since a second completion throws.
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }
}
