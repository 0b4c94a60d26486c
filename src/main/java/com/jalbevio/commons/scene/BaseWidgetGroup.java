package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

/**
 * A widget group with an optional background drawn under its children. Language changes are
 * passed on to localizable children.
 */
public class BaseWidgetGroup extends WidgetGroup implements BaseActor, Localizable, Pool.Poolable {
    private Drawable background;

    public BaseWidgetGroup() {
    }

    public void setBackground(String drawableName) {
        // A null name clears the background.
        setBackground(drawableName == null ? null : AppSkin.getInstance().getDrawable(drawableName));
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    @Override
    public void setSizeX(float width, float height) {
        BaseActor.sizeX(this, width, height);
    }

    @Override
    public void setPositionX(float x, float y, int align) {
        BaseActor.positionX(this, x, y, align);
    }

    /**
     * Sizes the group to fit in the box (fractions or pixels as in setSizeX), keeping the aspect
     * ratio of its preferred size; without a preferred size it fills the box.
     */
    public void setSizeFit(float maxWidth, float maxHeight) {
        // Box 400 × 400 and preferred 200 × 100 give scale min(2, 4) = 2, so 400 × 200.
        BaseActor.sizeX(this, maxWidth, maxHeight);
        float prefW = getPrefWidth(), prefH = getPrefHeight();
        if (prefW > 0 && prefH > 0) {
            float scale = Math.min(getWidth() / prefW, getHeight() / prefH);
            setSize(prefW * scale, prefH * scale);
        }
    }

    public void setAlpha(float alpha) {
        Color c = getColor();
        // Only alpha changes; the tint's colour stays.
        setColor(c.r, c.g, c.b, alpha);
    }

    @Override
    public void onLanguageChanged(Language language) {
        for (Actor child : getChildren()) {
            if (child instanceof Localizable) ((Localizable) child).onLanguageChanged(language);
        }
        // Laid out again, since texts in the new language can change sizes.
        invalidate();
    }

    @Override
    public void reset() {
        // Pooled reuse: actions, tint, scale and visibility reset; background, size, position and
        // children stay.
        clearActions();
        setColor(Color.WHITE);
        setScale(1);
        setVisible(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (isTransform()) {
            applyTransform(batch, computeTransform());
            // With a transform the batch is already at the group's origin, so the background goes
            // at 0, 0; without one, at the group's position.
            drawBackground(batch, parentAlpha, 0, 0);
            drawChildren(batch, parentAlpha);
            resetTransform(batch);
        } else {
            drawBackground(batch, parentAlpha, getX(), getY());
            drawChildren(batch, parentAlpha);
        }
    }

    /** Draws the background under the children, at x, y in the batch's current space. */
    public void drawBackground(Batch batch, float parentAlpha, float x, float y) {
        if (background == null) return;
        Color c = getColor();
        // The background fades with both the group's and the parent's alpha.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        background.draw(batch, x, y, getWidth(), getHeight());
    }
}
