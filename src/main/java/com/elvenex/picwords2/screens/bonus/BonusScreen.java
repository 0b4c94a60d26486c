package com.elvenex.picwords2.screens.bonus;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.scene.UnlockButton;
import com.elvenex.picwords2.screens.BackgroundScreen;
import com.elvenex.picwords2.status.RewardBonus;
import com.elvenex.picwords2.status.RewardStatus;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

/**
 * The bonus wheel (every 6 h): a spin lands on one of RewardBonus' 16 values and credits it. With
 * the mega bonus unlocked (video, invite or purchase) the won amount is multiplied by
 * RemoteConfig.megaBonusMultiplier, and a purchased mega bonus lands on 50..120.
 */
public class BonusScreen extends BackgroundScreen {
    private Label resultLabel;
    private TextButton spinButton;
    private TextButton megaButton;
    /** The task that unlocked the mega bonus for the next spin, null without one. */
    private UnlockButton.UnlockTask megaBonusTask;
    /** The wheel position of the last spin, -1 before any. */
    private int position = -1;
    /**
     * The amount of the last spin, 0 after startBonus or before any spin.
     */
    private int wonAmount;

    /** Opens the bonus screen over the current one, ready to spin. */
    public void startBonus() {
        // Clears the previous visit's result before the screen shows again.
        wonAmount = 0;
        position = -1;
        ScreenManager.getInstance().push(BonusScreen.class, Transition.FADE);
        // resultLabel is null until setupStage has run.
        if (resultLabel != null) resultLabel.setText("bonus.spin");
    }

    /** The mega bonus is unlocked by the given task; the next spin is multiplied. */
    public void unlockMegaBonus(UnlockButton.UnlockTask task) {
        this.megaBonusTask = task;
    }

    /**
     * Spins once if the bonus is ready: draws a position, credits its value (times the mega
     * multiplier when unlocked) and restarts the 6 h wait. Returns the amount won, 0 when not ready.
     */
    public int spin() {
        RewardBonus bonus = RewardStatus.getInstance().getBonus();
        // A spin before the wait has ended changes nothing and wins 0.
        if (!bonus.isBonusReady()) return 0;
        // The unlock task goes into the draw, so a purchased mega bonus can land on its own range.
        position = bonus.getRandomBonusPosition(megaBonusTask);
        // position indexes the values array, so the draw must stay within its 16 entries.
        int amount = bonus.getBonusValues()[position];
        if (megaBonusTask != null) {
            // Rounded to the nearest whole amount. With a ×3 multiplier, 35 gives 105; with 2.5,
            // 15 gives 37.5, which rounds to 38.
            amount = Math.round(amount * RemoteConfig.getInstance().getMegaBonusMultiplier());
            // One unlock covers a single spin.
            megaBonusTask = null;
        }
        wonAmount = amount;
        // The credited amount is the multiplied one, and collecting restarts the 6 h wait.
        bonus.collectBonus(amount);
        if (resultLabel != null) resultLabel.updateTextArgs(new Object[]{amount});
        return amount;
    }

    /**
     * -1 until a spin has been made on this visit.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public boolean displaysNavigationBar() {
        return true;
    }

    @Override
    public void setupStage() {
        super.setupStage();
        addActor(spinButton = new TextButton("bonus.button.spin", "green"));
        spinButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // When the bonus is not ready the text stays as it was, and its argument still
                // takes wonAmount from the last spin.
                if (spin() > 0) resultLabel.setText("bonus.won");
                resultLabel.updateTextArgs(new Object[]{wonAmount});
            }
        });
        addActor(megaButton = new TextButton("bonus.button.mega", "orange"));
        megaButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                DialogManager.getInstance().showDialog(MegaBonusUnlockDialog.class);
            }
        });
        addActor(resultLabel = addLabel(new Label("bonus.spin")));
    }

    @Override
    public void layout(int width, int height) {
        super.layout(width, height);
        resultLabel.setSize(width * 0.9f, height * 0.1f);
        resultLabel.setPosition(width / 2f, height * 0.6f, Align.center);
        spinButton.setSize(width * 0.5f, height * 0.08f);
        spinButton.setPosition(width / 2f, height * 0.4f, Align.center);
        megaButton.setSize(width * 0.5f, height * 0.08f);
        megaButton.setPosition(width / 2f, height * 0.28f, Align.center);
    }
}
