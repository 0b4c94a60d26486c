package com.elvenex.picwords2.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.level.LevelManager;
import com.jalbevio.commons.screens.AbstractScreen;

/**
 * Loading screen with a progress bar. On its first frame the completion handler
 * (PicWordsGame.start) runs, which loads the skin and sets the game up, reporting its steps up
 * to 1.0. It is built before the skin, so it draws with a plain texture of its own.
 */
public class SplashScreen extends AbstractScreen {
    private Runnable completionHandler;
    private boolean completed;
    private float progress;
    private final Texture white;
    private final Image barBack;
    private final Image bar;

    public SplashScreen() {
        // The skin is not loaded yet, so both bars are one 1×1 white texture tinted per image. The
        // texture holds its own copy of the pixels, so the pixmap can be disposed at once.
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        white = new Texture(pixmap);
        pixmap.dispose();
        barBack = new Image(white);
        barBack.setColor(0.2f, 0.2f, 0.3f, 1f);
        bar = new Image(white);
        bar.setColor(0.3f, 0.8f, 0.4f, 1f);
        addActors(barBack, bar);
    }

    /** Work run off the render thread while the splash shows (SdkTaskRunner case 18): reads the levels. */
    public static void doBackgroundWork() {
        // Only the loading matters; the returned level set is dropped.
        LevelManager.getInstance().getCurrentLevelSet();
    }

    public void setCompletionHandler(Runnable handler) {
        this.completionHandler = handler;
    }

    /**
     * Moves the bar; with animate the bar grows to the value over a short time, otherwise at once.
     */
    public void setProgress(float progress, boolean animate) {
        this.progress = progress;
        // The bar's width is a share of the back bar. With a 1000 px wide screen the back bar is
        // 600 px, and progress 0.5 gives 300 px. Before the first layout the back bar is 0 wide,
        // and layout reapplies the stored progress.
        float width = barBack.getWidth() * progress;
        // A running size animation would otherwise overwrite the new width.
        bar.clearActions();
        if (animate) {
            bar.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeTo(width, barBack.getHeight(), 0.2f));
        } else {
            bar.setSize(width, barBack.getHeight());
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean displaysNavigationBar() {
        return false;
    }

    @Override
    public void setupStage() {
    }

    @Override
    public void layout(int width, int height) {
        barBack.setSize(width * 0.6f, height * 0.02f);
        barBack.setPosition(width / 2f, height * 0.3f, Align.center);
        // The bar starts at the back bar's lower-left corner and grows to the right.
        bar.setPosition(barBack.getX(), barBack.getY());
        setProgress(progress, false);
    }

    @Override
    public void render(float deltaTime) {
        super.render(deltaTime);
        // The bar is drawn once before the game's setup runs, which runs once.
        if (!completed) {
            // Set before running, so the handler runs at most once, even if it throws.
            completed = true;
            if (completionHandler != null) completionHandler.run();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The texture belongs to this screen only and is not freed by super.dispose.
        white.dispose();
    }
}
