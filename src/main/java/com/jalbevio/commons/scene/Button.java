package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A button (up, down and disabled drawables) sized and placed like the other widgets; language
 * changes reach its localizable children.
 */
public class Button extends com.badlogic.gdx.scenes.scene2d.ui.Button implements BaseActor, Localizable {

    /** The button style, as the skin's "ButtonStyle" entries give it (up, down, disabled). */
    public static class ButtonStyle extends com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle {
    }

    public Button() {
        // The skin's style named "default".
        this("default");
    }

    public Button(ButtonStyle style) {
        super(style);
    }

    /** The skin's button style of that name. */
    public Button(String styleName) {
        this(AppSkin.getInstance().get(styleName, ButtonStyle.class));
    }

    /**
     * Listeners that callers add are cleared; the button's own click handling stays, so a button
     * whose listener was replaced can still be pressed.
     */
    @Override
    public void clearListeners() {
        super.clearListeners();
        // getClickListener is the button's own listener from its constructor; without re-adding it
        // the button stops reacting to touches.
        addListener(getClickListener());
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

    @Override
    public void onLanguageChanged(Language language) {
        for (Actor child : getChildren()) {
            if (child instanceof Localizable) ((Localizable) child).onLanguageChanged(language);
        }
        // Laid out again after children change their texts.
        invalidate();
    }
}
