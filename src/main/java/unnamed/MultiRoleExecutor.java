package unnamed;

import com.jalbevio.commons.util.ThreadUtils;

import java.util.concurrent.Executor;

/**
 * Executor whose kind picks the thread a task runs on. Kind 3: the gdx render thread (Retrofit's
 * callback executor, so service callbacks reach the game on its own thread).
 */
public final class MultiRoleExecutor implements Executor {
    public final int kind;

    public MultiRoleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 3:
            default:
                // Every kind, not only 3, goes to ThreadUtils.postRunnable.
                ThreadUtils.postRunnable(command);
        }
    }
}
