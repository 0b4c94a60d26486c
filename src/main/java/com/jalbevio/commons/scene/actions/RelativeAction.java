package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * Turns the target of a MoveToAction from fractions of the parent's size into pixels, when the
 * action starts, then runs it.
 */
public class RelativeAction extends DelegateAction {
    public Group parent;
    private boolean began;

    @Override
    protected boolean delegate(float delta) {
        if (!began) {
            began = true;
            if (action instanceof MoveToAction && parent != null) {
                MoveToAction move = (MoveToAction) action;
                // A target of (0.5, 0.25) in an 800 by 600 parent becomes (400, 150); this runs
                // once, since doing it again would scale the pixels a second time.
                move.setPosition(move.getX() * parent.getWidth(), move.getY() * parent.getHeight(), move.getAlignment());
            }
        }
        // With no action set, it is done at once.
        return action == null || action.act(delta);
    }

    @Override
    public void reset() {
        super.reset();
        parent = null;
        began = false;
    }

    @Override
    public void setAction(Action action) {
        super.setAction(action);
        // A new action starts unconverted, so its target is scaled when it first runs.
        began = false;
    }
}
