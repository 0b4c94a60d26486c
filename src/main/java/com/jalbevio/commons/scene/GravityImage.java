package com.jalbevio.commons.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

/**
 * An image that falls: its downward speed grows by {@code k} screen heights per second every
 * second, until it has left the screen, when it removes itself.
 */
public class GravityImage extends Image implements Pool.Poolable {
    /** The gravity, in screen heights per second squared. */
    public float k;
    private float velocity;

    public GravityImage(Drawable drawable, int align) {
        super(drawable, align);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // With k 2 on a 1000 px screen the speed grows by 2000 px/s each second.
        velocity += k * Gdx.graphics.getHeight() * delta;
        moveBy(0, -velocity * delta);
        // Removed once wholly below the bottom edge.
        if (getY() + getHeight() < 0 && getParent() != null) remove();
    }

    @Override
    public void reset() {
        // A pooled image starts at rest; k is kept.
        velocity = 0;
        clearActions();
        setDrawable((Drawable) null);
    }
}
