package com.elvenex.picwords2.screens.bonus;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.scene.UnlockButton;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;

/**
 * Offers the mega bonus (×3 on the next spin); buying it (MegaBonus) completes the Purchase task,
 * which ShopManager reports through completedTask.
 */
public class MegaBonusUnlockDialog extends Dialog {
    private TextButton purchaseButton;

    /** A task is done: the mega bonus is unlocked on the bonus screen and the dialog closes. */
    public void completedTask(UnlockButton.UnlockTask task) {
        // Without a bonus screen the unlock is kept nowhere.
        BonusScreen screen = (BonusScreen) ScreenManager.getInstance().getScreen(BonusScreen.class);
        if (screen != null) screen.unlockMegaBonus(task);
        // The purchase can finish after the dialog was closed. The top dialog is hidden only while
        // this dialog is still in the stack.
        if (DialogManager.getInstance().dialogStack.contains(this, true))
            DialogManager.getInstance().hideTopDialog();
    }

    @Override
    public void setup() {
        purchaseButton = new TextButton("bonus.mega.purchase", "green");
        purchaseButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameStoreManager manager = GameStoreManager.getInstance();
                // Without billing the tap does nothing.
                if (manager.billingAvailable)
                    manager.billing.purchaseProduct(manager.getProduct(Purchasable.MegaBonus));
            }
        });
        addActor(purchaseButton);
    }

    @Override
    public String getTitle() {
        return "bonus.mega.title";
    }

    @Override
    public void layout() {
        super.layout();
        // layout can run before setup has created the button.
        if (purchaseButton == null)
            return;
        purchaseButton.setSizeX(0.6f, 0.15f);
        purchaseButton.setPositionX(0.5f, 0.4f, Align.center);
    }
}
