package com.elvenex.picwords2.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Label;

/**
 * Top bar of the game: holds the credits counter. Its content group is scaled in and out by the
 * screens (ScreenManager, MainMenuScreen); the bar itself fades out on hide and shows again here.
 */
public class AppNavigationBar extends BaseWidgetGroup {

    /** Share of the screen height that the bar takes. */
    private static final float BAR_HEIGHT_RATIO = 0.08f;

    /**
     * Height of the bar in pixels for the current screen size.
     */
    public static float getBarHeight() {
        return Gdx.graphics.getHeight() * BAR_HEIGHT_RATIO;
    }

    /** The credits counter: a label that shows the player's credits. */
    public static class Counter extends BaseWidgetGroup {
        public final Label label = new Label("%d", Align.right, Color.WHITE);

        public Counter() {
            addActor(label);
        }

        @Override
        public void layout() {
            label.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** Whether the content is shown (scaled in) by the main menu. */
    public boolean shown;
    public final Group content = new Group();
    public final Counter counter = new Counter();

    public AppNavigationBar() {
        content.addActor(counter);
        addActor(content);
        // The counter shows the player's credits and follows their changes.
        counter.label.updateTextArgs(new Object[]{PlayerStatus.getInstance().getAvailableCredits()});
        PlayerStatus.getInstance().listenForCreditsAmountChanged(new NavigationBarCallback(this));
    }

    /**
     * Makes the bar visible and fades it in; it is faded out by Navigation.hideBar.
     */
    public void show() {
        clearActions();
        setVisible(true);
        addAction(Actions.fadeIn(0.5f));
    }

    @Override
    public void layout() {
        final float width = Gdx.graphics.getWidth();
        final float height = getBarHeight();
        setBounds(0, Gdx.graphics.getHeight() - height, width, height);
        content.setSize(width, height);
        content.setOrigin(Align.center);
        counter.setBounds(width * 0.6f, 0, width * 0.35f, height);
        counter.layout();
    }
}
