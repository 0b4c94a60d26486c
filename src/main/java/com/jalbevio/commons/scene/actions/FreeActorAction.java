package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

/** Ends a sequence by taking the actor off the stage and giving it back to its pool. */
public class FreeActorAction extends Action {
    public Pool pool;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        // Only the first act removes and frees the actor.
        if (ran) return true;
        ran = true;
        Actor a = actor;
        Pool p = pool;
        a.remove();
        // Without a pool, the actor is only removed.
        if (p != null) p.free(a);
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        pool = null;
        ran = false;
    }
}
