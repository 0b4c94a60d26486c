package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs code once: a runnable, or a listener that gets the actor. */
public class CodeAction extends Action {

    /** Code that gets the actor the action runs on. */
    public interface ActionListener {
        void onAction(Actor actor);
    }

    public Runnable runnable;
    public ActionListener listener;
    /** A ParallelAction acts its finished actions again until all are done: the code runs once. */
    private boolean ran;

    @Override
    public boolean act(float delta) {
        // Once run, the action only reports itself done.
        if (ran) return true;
        ran = true;
        // The action must not go back to its pool while its own code runs.
        com.badlogic.gdx.utils.Pool pool = getPool();
        setPool(null);
        try {
            if (runnable != null) runnable.run();
            // The runnable runs before the listener when both are set.
            if (listener != null) listener.onAction(actor);
        } finally {
            // The pool is restored even when the code throws, so the action is freed as usual
            // afterwards.
            setPool(pool);
        }
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        runnable = null;
        listener = null;
        // A pooled action comes back ready to run again.
        ran = false;
    }

    /** Runs again after a restart (a repeated sequence). */
    @Override
    public void restart() {
        ran = false;
    }
}
