package com.elvenex.picwords2.screens.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.elvenex.picwords2.screens.bonus.BonusScreen;
import com.elvenex.picwords2.status.RewardStatus;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.TimeFormatUtils;

/**
 * The main menu's bonus button: shows the time left until the next bonus, or "bonus" when it is
 * ready; a tap on a ready bonus opens the bonus screen.
 */
public class BonusButton extends BaseWidgetGroup {
    public final Image icon = new Image("credits-icon-l");
    /**
     * The label is not a child of the button.
     */
    public final Label label = new Label("menu.bonus");

    public BonusButton() {
        addActor(icon);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Taps do nothing until the bonus is ready.
                if (RewardStatus.getInstance().getBonus().isBonusReady())
                    ((BonusScreen) ScreenManager.getInstance().getScreen(BonusScreen.class)).startBonus();
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        long remaining = RewardStatus.getInstance().getBonus().getRemainingBonusTime();
        // A remaining time of 0 means the bonus is ready. The text is set on every frame, so the
        // countdown stays current.
        if (remaining == 0L) label.setText("menu.bonus");
        else label.setText(TimeFormatUtils.formatTime(remaining, 2));
        // The label is drawn by the screen's label layer, so it follows the button here.
        label.setBounds(getX(), getY() - getHeight() * 0.3f, getWidth(), getHeight() * 0.3f);
        // The label copies the button's alpha, so it fades with the button.
        label.getColor().a = getColor().a;
    }

    @Override
    public void layout() {
        icon.setBounds(0, 0, getWidth(), getHeight());
    }
}
