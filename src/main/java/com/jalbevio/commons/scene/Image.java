package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

/** An image whose drawable comes from the skin by name, sized and placed like the other widgets. */
public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image implements BaseActor {

    public Image(String drawableName) {
        // A null name gives no drawable; align 0 centres it.
        this(drawableName == null ? null : AppSkin.getInstance().getDrawable(drawableName), 0);
    }

    /** An alignment of 0 centres the drawable. */
    public Image(Drawable drawable, int align) {
        // Stretch fills the bounds whatever the drawable's ratio; pass -1 to setSizeX to keep the
        // ratio.
        super(drawable, Scaling.stretch, align == 0 ? com.badlogic.gdx.utils.Align.center : align);
    }

    /** Shows the skin's drawable of that name. */
    public void setDrawable(String drawableName) {
        setDrawable(AppSkin.getInstance().getDrawable(drawableName));
    }

    @Override
    public void setSizeX(float width, float height) {
        BaseActor.sizeX(this, width, height);
    }

    @Override
    public void setPositionX(float x, float y, int align) {
        BaseActor.positionX(this, x, y, align);
    }

    public void setAlpha(float alpha) {
        Color c = getColor();
        // Only alpha changes; the tint's colour stays.
        setColor(c.r, c.g, c.b, alpha);
    }
}
