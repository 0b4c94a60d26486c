package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A task continuation whose kind picks the work, in the pattern of MultiRoleHandler. Kind 6 (the
 * only one the code builds) activates a fetched Remote Config once the fetched (first task) and
 * active (second task) configs are read; that step is CallbackDispatcher's activation branch.
 */
public final class MultiRoleContinuation implements Continuation {
    public final int kind;
    public final Object config;
    public final Task fetchedTask;
    public final Task activeTask;

    public MultiRoleContinuation(int kind, Object config, Task fetchedTask, Task activeTask) {
        this.kind = kind;
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Object then(Task task) {
        // A new dispatcher is made for each call with the same fields; task is the one this
        // continuation follows.
        return new CallbackDispatcher(this.kind, this.config, this.fetchedTask, this.activeTask).then(task);
    }
}
