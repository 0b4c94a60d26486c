package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

/**
 * Shown once every level is done; a tap goes on to random levels.
 */
public class GameCompletionScreen extends AbstractScreen {

    private Label title;
    private Label message;

    public GameCompletionScreen() {
        super();
    }

    @Override
    public void setupStage() {
        // Uses the same highlight colour as the level win panel.
        title = new Label("game.completed.title", Align.center, LevelWinSection.HIGHLIGHT_COLOR);
        message = new Label("game.completed.message", Align.center, Color.WHITE);
        addActors(title, message);
        // The listener is on the root, so a tap anywhere counts, including on the labels.
        stage.getRoot().addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameScreen screen = (GameScreen) ScreenManager.getInstance().push(GameScreen.class, Transition.FADE);
                // Every level is done, so play goes on with a random level instead of the current
                // one.
                screen.loadRandomLevel();
            }
        });
    }

    @Override
    public void layout(int width, int height) {
        title.setPositionX(width / 2f, height * 0.6f, Align.center);
        message.setPositionX(width / 2f, height * 0.45f, Align.center);
    }
}
