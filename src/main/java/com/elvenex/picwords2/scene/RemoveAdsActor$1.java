package com.elvenex.picwords2.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.elvenex.picwords2.billing.Purchasable;
import com.jalbevio.commons.scene.dialogs.DialogManager;

/**
 * Click on the remove-ads badge: asks to confirm, and the confirm button buys RemoveAds.
 */
public class RemoveAdsActor$1 extends ClickListener {
    public final RemoveAdsActor removeAdsActor;

    public RemoveAdsActor$1(RemoveAdsActor removeAdsActor) {
        this.removeAdsActor = removeAdsActor;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The click itself buys nothing. Only the dialog's buy button reaches the
        // PurchaseClickListener for RemoveAds.
        DialogManager.getInstance().showConfirm(
                "removeads.title",
                "removeads.message",
                "removeads.cancel",
                "removeads.buy",
                new PurchaseClickListener(this, Purchasable.RemoveAds));
    }
}
