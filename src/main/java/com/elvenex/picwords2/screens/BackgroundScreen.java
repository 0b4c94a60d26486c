package com.elvenex.picwords2.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.screens.AbstractScreen;

/**
 * Common base of the menu screens: a full-screen background behind the content, the banner ad,
 * and the current banner height that subclasses lay out above.
 */
public abstract class BackgroundScreen extends AbstractScreen {
    /**
     * Drawn behind everything; the full-screen image is added first in setupStage.
     */
    protected Image background;
    /** Height of the banner ad at the bottom, 0 without one. */
    protected float bannerHeight;

    @Override
    public void setupStage() {
        addActor(background = new Image("fill"));
        // It covers the whole screen, so without this it would take every tap that misses the
        // content.
        background.setTouchable(Touchable.disabled);
        // the ads layer reports the banner height on Android's thread: the screen hears it on the game's
        GameAdsManager.getInstance().bannerHeightListeners.add(height -> Gdx.app.postRunnable(() -> onBannerHeightChanged(height)));
    }

    /** The menu screens show the banner. */
    @Override
    public boolean hasBannerAd() {
        return true;
    }

    @Override
    public void layout(int width, int height) {
        // layout can run before setupStage has created the background.
        if (background != null) background.setBounds(0, 0, width, height);
    }

    /** Told by the ads layer when the banner appears, disappears or changes size. */
    public void onBannerHeightChanged(float height) {
        // Only stores the height; subclasses read it to keep their content above the banner.
        this.bannerHeight = height;
    }
}
