/*
 * Adapts a Runnable to Callable so it can go where a Callable is required; call runs the task and
 * returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable task;
    public final int kind;

    public RunnableCallable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Runnable runnable = this.task;
        // All three paths are identical, so kind never changes the outcome; an exception from run
        // propagates out of call.
        switch (i) {
            case 0: {
                runnable.run();
                return null;
            }
            case 1: {
                runnable.run();
                return null;
            }
        }
        runnable.run();
        return null;
    }
}
