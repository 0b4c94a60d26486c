package com.jalbevio.commons.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

/**
 * Sizing and placing relative to the parent, shared by every widget of this package.
 * A value between 0 and 1 is a fraction of the parent's width or height, a larger one is in
 * pixels, and -1 keeps the aspect ratio of the actor's preferred size.
 */
public interface BaseActor {

    void setSizeX(float width, float height);

    void setPositionX(float x, float y, int align);

    /** Resolves {@link #setSizeX} values for the actor and applies them. */
    static void sizeX(Actor actor, float width, float height) {
        float pw = parentWidth(actor), ph = parentHeight(actor);
        // 0 to 1 inclusive is a fraction, so 1 means the full width, not 1 px: 0.5 of 800 is 400,
        // while 2 stays 2 px.
        float w = width >= 0 && width <= 1 ? width * pw : width;
        float h = height >= 0 && height <= 1 ? height * ph : height;
        float prefW = actor instanceof Layout ? ((Layout) actor).getPrefWidth() : actor.getWidth();
        float prefH = actor instanceof Layout ? ((Layout) actor).getPrefHeight() : actor.getHeight();
        // Any negative value keeps the aspect ratio, not only -1.
        if (w < 0 && h < 0) {
            w = prefW;
            h = prefH;
        } else if (w < 0) {
            // Preferred 200 × 100 with h 50 gives w 100; without a preferred height the size is
            // square.
            w = prefH > 0 ? h * prefW / prefH : h;
        } else if (h < 0) {
            h = prefW > 0 ? w * prefH / prefW : w;
        }
        actor.setSize(w, h);
    }

    /** Resolves {@link #setPositionX} values for the actor and applies them. */
    static void positionX(Actor actor, float x, float y, int align) {
        // Positions use the same rule: x 1 is the parent's right edge; negatives stay pixels.
        float px = x >= 0 && x <= 1 ? x * parentWidth(actor) : x;
        float py = y >= 0 && y <= 1 ? y * parentHeight(actor) : y;
        actor.setPosition(px, py, align);
    }

    /** The parent's width, or the screen's when the actor has no parent yet. */
    static float parentWidth(Actor actor) {
        Group parent = actor.getParent();
        return parent != null && parent.getWidth() > 0 ? parent.getWidth() : Gdx.graphics.getWidth();
    }

    static float parentHeight(Actor actor) {
        Group parent = actor.getParent();
        return parent != null && parent.getHeight() > 0 ? parent.getHeight() : Gdx.graphics.getHeight();
    }
}
