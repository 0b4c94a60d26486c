package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs code once: a runnable, or a listener that gets the actor. */
public class CodeAction extends Action {

    /** Code that gets the actor the action runs on. */
    public interface ActionListener {
        void a(Actor actor);
    }

    public Runnable runnable;
    public ActionListener listener;

    @Override
    public boolean act(float delta) {
        // The pool may be cleared by the code, so it is kept first.
        com.badlogic.gdx.utils.Pool pool = getPool();
        setPool(null);
        try {
            if (runnable != null) runnable.run();
            if (listener != null) listener.a(actor);
        } finally {
            setPool(pool);
        }
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        runnable = null;
        listener = null;
    }
}
