package com.elvenex.picwords2.screens;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.screens.AbstractScreen;

/**
 * Common base of the menu and game screens: a full-screen background behind the content, and the
 * current banner height that subclasses lay out above.
 */
public abstract class BackgroundScreen extends AbstractScreen {
    protected Image background;
    /** Height of the banner ad at the bottom, 0 without one. */
    protected float bannerHeight;

    @Override
    public void setupStage() {
        addActor(background = new Image("fill"));
        background.setTouchable(Touchable.disabled);
    }

    @Override
    public void layout(int width, int height) {
        if (background != null) background.setBounds(0, 0, width, height);
    }

    /** Told by the ads layer when the banner appears, disappears or changes size. */
    public void onBannerHeightChanged(float height) {
        this.bannerHeight = height;
    }
}
