package com.jalbevio.commons.scene;

import com.badlogic.gdx.graphics.Color;

/** A table sized and placed like the other widgets. */
public class Table extends com.badlogic.gdx.scenes.scene2d.ui.Table implements BaseActor {

    /** A debug rectangle of this table type, pooled like libGDX's own. */
    public static class DebugRect extends com.badlogic.gdx.scenes.scene2d.ui.Table.DebugRect {
    }

    public Table() {
    }

    @Override
    public void setSizeX(float width, float height) {
        // Sizing and placing go through BaseActor, like the other widgets.
        BaseActor.sizeX(this, width, height);
    }

    @Override
    public void setPositionX(float x, float y, int align) {
        BaseActor.positionX(this, x, y, align);
    }

    /**
     * Changes only the alpha and keeps the tint; children are drawn with this alpha multiplied in.
     */
    public void setAlpha(float alpha) {
        Color c = getColor();
        setColor(c.r, c.g, c.b, alpha);
    }
}
