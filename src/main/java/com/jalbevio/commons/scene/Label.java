package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.localization.Localization;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

/**
 * A label sized and placed like the other widgets. Its text may come from a localization key,
 * which is looked up again when the language changes; a label in a {@link LabelDrawLayer} is
 * drawn by the layer instead of by its parent.
 */
public class Label extends com.badlogic.gdx.scenes.scene2d.ui.Label implements BaseActor, Localizable {

    /** The label style, as the skin's "LabelStyle" entries give it (font, fontColor). */
    public static class LabelStyle extends com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle {
        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            super(font, fontColor);
        }
    }

    /** A label style whose text is drawn twice: first offset in the shadow colour, then itself. */
    public static class LabelShadowStyle extends LabelStyle {
        public Color shadowColor = new Color(0, 0, 0, 0.5f);
        public float shadowOffsetX = 1;
        public float shadowOffsetY = -1;
    }

    /** The layer that draws this label, or null when its parent draws it. */
    public LabelDrawLayer drawLayer;
    /** The localization key of the text, or null for plain text. */
    private String key;
    private Object[] args;
    /** The plain text last set, formatted by updateTextArgs when it is no key. */
    private String template;
    private float textHeight;

    public Label(String text) {
        this(text, Align.center, Color.WHITE);
    }

    public Label(String text, int align, Color color) {
        this(text, align, color, 0);
    }

    /** {@code lines} above 0 wraps the text over several lines. */
    public Label(String text, int align, Color color, int lines) {
        // The text goes in through setText below rather than super, so a localization key is
        // recognised.
        super(null, AppSkin.getInstance().get("default", LabelStyle.class));
        setAlignment(align);
        setColor(color);
        setWrap(lines > 0);
        setText(text);
    }

    public Label(int align) {
        this((String) null, align, Color.WHITE);
    }

    public Label(CharSequence text, LabelStyle style) {
        super(text, style);
        setAlignment(Align.center);
    }

    public Label(Color color, LabelStyle style) {
        this((CharSequence) null, style);
        setColor(color);
    }

    /** Sets the text: a localization key shows its text, any other string shows as it is. */
    public void setText(String text) {
        // Only a string found among the loaded texts is a key; before any texts are read, nothing
        // is.
        key = isKey(text) ? text : null;
        template = text;
        // Arguments from an earlier updateTextArgs are dropped, so a new key shows unformatted.
        args = null;
        super.setText(key != null ? CL.loc(key) : text);
    }

    private static boolean isKey(String text) {
        Localization localization = Localization.getInstance();
        return text != null && localization.strings != null && localization.strings.containsKey(text);
    }

    /** Shows the text of the key, or the given text when it is no key. */
    public void updateText(CharSequence text) {
        setText(text == null ? null : text.toString());
    }

    /** Formats the key (or the text) last set with the arguments; a label without text shows the first. */
    public void updateTextArgs(Object[] args) {
        this.args = args;
        // A key is formatted through localization, plain text with String.format.
        if (key != null) super.setText(CL.loc(key, args));
        else super.setText(String.format(template != null ? template : "%s", args));
    }

    /** Scales the font so that one line of text is this many pixels high. */
    public void setTextHeight(float height) {
        textHeight = height;
        applyTextHeight();
    }

    /** The font scale for the text height; the font may have changed since (a new language's). */
    private void applyTextHeight() {
        BitmapFont font = getStyle().font;
        if (font == null || textHeight <= 0) return;
        // With a height of 24 and a font line height of 48, the scale is 0.5.
        float scale = textHeight / font.getLineHeight();
        // Setting the scale re-lays out the label, so it is set only when it differs.
        if (scale != getFontScaleX() || scale != getFontScaleY()) setFontScale(scale);
    }

    public void setMultiLine() {
        setWrap(true);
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
        setColor(c.r, c.g, c.b, alpha);
    }

    @Override
    public void onLanguageChanged(Language language) {
        // a key set before the texts were read is known as one now
        if (key == null && isKey(template)) key = template;
        // Any arguments given before are kept, so a language change shows the new text with the
        // same values.
        if (key != null) super.setText(args != null ? CL.loc(key, args) : CL.loc(key));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // A label in a layer is skipped here; the layer draws it at its own place.
        if (drawLayer == null) drawLabel(batch, parentAlpha);
    }

    /** Draws the text, with its shadow first when the style asks for one. */
    void drawLabel(Batch batch, float parentAlpha) {
        // Checked on every draw, since a language change may bring a font with another line
        // height.
        applyTextHeight();
        if (getStyle() instanceof LabelShadowStyle) {
            LabelShadowStyle s = (LabelShadowStyle) getStyle();
            // A copy, since getColor returns the label's own colour, which setColor below
            // overwrites.
            Color color = new Color(getColor());
            float x = getX(), y = getY();
            // The shadow fades with the label: shadow alpha 0.5 on a label at 0.4 draws at 0.2.
            setColor(s.shadowColor.r, s.shadowColor.g, s.shadowColor.b, s.shadowColor.a * color.a);
            setPosition(x + s.shadowOffsetX, y + s.shadowOffsetY);
            super.draw(batch, parentAlpha);
            // Put back before the label itself is drawn, so it sits unshifted and layout sees its
            // real place.
            setPosition(x, y);
            setColor(color);
        }
        super.draw(batch, parentAlpha);
    }
}
