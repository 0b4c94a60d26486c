package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

/** A button with a label; the label's font and colours come from a TextButtonStyle. */
public class TextButton extends Button {

    /** Adds the text's font, fontColor and disabledFontColor to the button style. */
    public static class TextButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color fontColor;
        public Color disabledFontColor;
    }

    private final Label label;

    /** The skin's button style of that name. */
    public TextButton(String text, String styleName) {
        this(text, AppSkin.getInstance().get(styleName, ButtonStyle.class));
    }

    /** A plain ButtonStyle draws the text with the skin's default label style. */
    public TextButton(String text, ButtonStyle style) {
        super(style);
        Label.LabelStyle labelStyle = AppSkin.getInstance().get("default", Label.LabelStyle.class);
        // Only a TextButtonStyle with a font gets a label style of its own; without a fontColor
        // the text is white.
        if (style instanceof TextButtonStyle && ((TextButtonStyle) style).font != null) {
            TextButtonStyle s = (TextButtonStyle) style;
            labelStyle = new Label.LabelStyle(s.font, s.fontColor != null ? s.fontColor : Color.WHITE);
        }
        // Made without text, then set through Label.setText so that a localization key is
        // recognised.
        label = new Label((CharSequence) null, labelStyle);
        label.setAlignment(Align.center);
        label.setText(text);
        add(label).expand().fill();
    }

    public void setText(String text) {
        label.setText(text);
    }

    public Label getLabel() {
        return label;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Colour and text height are set before super.draw, so this frame already uses them.
        ButtonStyle style = (ButtonStyle) getStyle();
        if (style instanceof TextButtonStyle) {
            TextButtonStyle s = (TextButtonStyle) style;
            // The disabled colour applies only while the button is disabled and when the style has
            // one.
            Color color = isDisabled() && s.disabledFontColor != null ? s.disabledFontColor : s.fontColor;
            // This writes into the label's style object, and every draw sets it again.
            if (color != null) label.getStyle().fontColor = color;
        }
        // The text is as high as a third of the button.
        label.setTextHeight(getHeight() / 3f);
        // A button 90 pixels high gets text 30 pixels high.
        super.draw(batch, parentAlpha);
    }
}
