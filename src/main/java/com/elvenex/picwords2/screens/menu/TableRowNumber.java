/*
 * Draws a row widget whose background is shrunk to 70% and centred, tinted by its colour times the
 * parent alpha, and which swaps its font for the skin's "default-font" on each language change.
 */
package com.elvenex.picwords2.screens.menu;

import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TableRowNumber extends BaseWidgetGroup {

    public String text;
    public BitmapFont font;
    public float spacing;

    @Override
    public final void drawBackground(Batch batch, float parentAlpha, float x, float y) {
        if (this.getBackground() == null) return;
        final Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // A 100x40 widget gets a 70x28 background offset by (15, 6), which centres it inside its
        // bounds.
        float width = getWidth() * 0.7f;
        float height = getHeight() * 0.7f;
        getBackground().draw(batch, x + (getWidth() - width) / 2f, y + (getHeight() - height) / 2f, width, height);
    }

    @Override
    public final void onLanguageChanged(Language newLocale) {
        super.onLanguageChanged(newLocale);
        // Looked up again after the parent's handling rather than cached once, so the field
        // follows the skin's current default font.
        this.font = AppSkin.getInstance().getFont("default-font");
    }
}
