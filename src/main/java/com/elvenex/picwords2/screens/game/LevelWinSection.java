package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Label;

/**
 * End-of-level panel of the game screen: shows the solved level and the reward.
 */
public class LevelWinSection extends BaseWidgetGroup {

    public static Color HIGHLIGHT_COLOR = new Color(1f, 0.8f, 0.2f, 1f);

    public final Label title = new Label("", Align.center, HIGHLIGHT_COLOR);
    public final Label reward = new Label("", Align.center, Color.WHITE);

    public LevelWinSection() {
        super();
        addActor(title);
        addActor(reward);
        setVisible(false);
    }

    public void show(int level, int credits) {
        title.setText("game.level.completed");
        title.updateTextArgs(new Object[]{level});
        // With no credits the reward line is empty.
        reward.setText(credits > 0 ? "game.level.reward" : "");
        reward.updateTextArgs(new Object[]{credits});
        // The panel must be touchable for the tap that reaches GameScreen.onContinue.
        setTouchable(Touchable.enabled);
        setVisible(true);
        // The alpha is set to 0 first, so the fade-in always starts from transparent.
        getColor().a = 0f;
        // This stops an earlier fade before the new one starts.
        clearActions();
        addAction(Actions.sequence(Actions.fadeIn(0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // the credit listeners (the counter, the account data) learn what the level paid:
                // PlayerStatus.completeLevel tells none of them
                PlayerStatus.getInstance().reportCreditsChanged();
            }
        })));
    }

    public void hide() {
        clearActions();
        setVisible(false);
    }

    @Override
    public void layout() {
        title.setPositionX(getWidth() / 2f, getHeight() * 0.6f, Align.center);
        reward.setPositionX(getWidth() / 2f, getHeight() * 0.4f, Align.center);
    }
}
