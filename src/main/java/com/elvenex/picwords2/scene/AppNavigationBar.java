package com.elvenex.picwords2.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.menu.ChapterSelectScreen;

/**
 * Top bar of the game: the settings and chapters buttons and the credits counter, which opens the
 * shop. Its content group is scaled in and out by the
 * screens (ScreenManager, MainMenuScreen); the bar itself fades out on hide and shows again here.
 */
public class AppNavigationBar extends BaseWidgetGroup {

    /** Share of the screen height that the bar takes. */
    private static final float BAR_HEIGHT_RATIO = 0.08f;

    /**
     * Height of the bar in pixels for the current screen size.
     */
    public static float getBarHeight() {
        // A 1920-pixel-high screen gives a 153.6-pixel bar.
        return Gdx.graphics.getHeight() * BAR_HEIGHT_RATIO;
    }

    /** The credits counter: a label that shows the player's credits. */
    public static class Counter extends BaseWidgetGroup {
        /**
         * The %d is filled with the credits through updateTextArgs.
         */
        public final Label label = new Label("%d", Align.right, Color.WHITE);

        public Counter() {
            addActor(label);
        }

        @Override
        public void layout() {
            // The label fills the counter, and right alignment keeps the number at its right edge.
            label.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** Whether the content is shown (scaled in) by the main menu. */
    public boolean shown;
    public final Group content = new Group();
    public final Counter counter = new Counter();
    public final TextButton settingsButton = new TextButton("dialog.settings.title", "white");
    public final TextButton chaptersButton = new TextButton("menu.chapters", "white");

    public AppNavigationBar() {
        content.addActor(counter);
        content.addActor(settingsButton);
        content.addActor(chaptersButton);
        counter.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                DialogManager.getInstance().showDialog(ShopDialog.class);
            }
        });
        settingsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                DialogManager.getInstance().showDialog(SettingsDialog.class);
            }
        });
        chaptersButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The chapter select is not pushed while it is already the current screen, so it
                // is not stacked twice.
                if (!(ScreenManager.getInstance().getCurrentScreen() instanceof ChapterSelectScreen))
                    ScreenManager.getInstance().push(ChapterSelectScreen.class, Transition.SWIPE);
            }
        });
        addActor(content);
        // The counter shows the player's credits and follows their changes.
        counter.label.updateTextArgs(new Object[]{PlayerStatus.getInstance().getAvailableCredits()});
        PlayerStatus.getInstance().listenForCreditsAmountChanged(new NavigationBarCallback(this));
    }

    /**
     * Makes the bar visible and fades it in; it is faded out by Navigation.hideBar.
     */
    public void show() {
        // Stops a fade still running, which would otherwise work against the fade-in.
        clearActions();
        // Made visible first, since an invisible actor is not drawn during the fade.
        setVisible(true);
        addAction(Actions.fadeIn(0.5f));
    }

    @Override
    public void layout() {
        final float width = Gdx.graphics.getWidth();
        final float height = getBarHeight();
        // libGDX counts y from the bottom, so this puts the bar at the top edge.
        setBounds(0, Gdx.graphics.getHeight() - height, width, height);
        content.setSize(width, height);
        // Scaling the content turns around its middle.
        content.setOrigin(Align.center);
        // The counter spans 60-95% of the width and the buttons 2-27% and 30-55%. The buttons take
        // 70% of the bar's height, with 15% above and below.
        counter.setBounds(width * 0.6f, 0, width * 0.35f, height);
        settingsButton.setBounds(width * 0.02f, height * 0.15f, width * 0.25f, height * 0.7f);
        chaptersButton.setBounds(width * 0.3f, height * 0.15f, width * 0.25f, height * 0.7f);
        // Lays the label out at once in the counter's new size.
        counter.layout();
    }
}
