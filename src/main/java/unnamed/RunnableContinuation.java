/*
 * Runs a stored Runnable in response to two kinds of callback. As a Play services Continuation,
 * then ignores the finished task, runs the runnable and returns a task already completed with
 * null. As an x4.b callback, a forwards the runnable and its three arguments to x4.c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements Continuation, com.applovin.impl.x4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.applovin.impl.x4.b
    public void a(boolean flag, Object first, Object second) {
        com.applovin.impl.x4.c(this.runnable, flag, first, second);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        this.runnable.run();
        // An exception from run leaves then before this line, failing the continuation instead of
        // returning the completed task.
        return Tasks.forResult(null);
    }
}
