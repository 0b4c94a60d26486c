package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Ends a scale animation: once the group is back at scale 1 it no longer needs its transform,
 * which is turned off so its children draw in one batch again.
 */
public class TransformAction extends Action {

    @Override
    public boolean act(float delta) {
        // A rotated or scaled group still needs its transform, so it stays on.
        if (actor instanceof Group && actor.getScaleX() == 1 && actor.getScaleY() == 1 && actor.getRotation() == 0) {
            ((Group) actor).setTransform(false);
        }
        // Done in one act, whether or not the transform went off.
        return true;
    }
}
