package com.jalbevio.commons.scene.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;

/** The framework's own actions, beside libGDX's {@link com.badlogic.gdx.scenes.scene2d.actions.Actions}. */
public final class Actions {
    private Actions() {
    }

    /**
     * Runs a move whose target is given in fractions of the group's size, e.g. moveToAligned(0.5,
     * 0.5, center) centres the actor in the group.
     */
    public static RelativeAction withParent(Action action, Group parent) {
        // Taken from libGDX's action pool, so reset clears the parent when it is freed.
        RelativeAction relative = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(RelativeAction.class);
        relative.setAction(action);
        // The group whose size at the move's start turns the fractions into pixels.
        relative.parent = parent;
        return relative;
    }

    /** Runs the runnable once, as a pooled CodeAction. */
    public static CodeAction run(Runnable runnable) {
        CodeAction action = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(CodeAction.class);
        // Nothing runs until the action is added to an actor and acts.
        action.runnable = runnable;
        return action;
    }
}
