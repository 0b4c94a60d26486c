package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Sets the actor's origin to an alignment (-1: leaves it) when it runs, e.g. before a scale. */
public class OriginAction extends Action {
    public int alignment = -1;

    @Override
    public boolean act(float delta) {
        // -1 is no alignment here; it leaves the origin as it is.
        if (alignment != -1) actor.setOrigin(alignment);
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        alignment = -1;
    }
}
