package com.elvenex.picwords2.scene.dialogs;

/**
 * Runs when a Facebook invite from the shop ends (success, failure or cancel; SocialManager$3):
 * the shop stops loading and shows its rows again.
 */
public class InviteFinishedCallback implements Runnable {

    public final ShopDialog shopDialog;

    public InviteFinishedCallback(ShopDialog shopDialog) {
        this.shopDialog = shopDialog;
    }

    @Override
    public void run() {
        // These are the same steps as a finished share in FacebookAction: loading ends, then the
        // rows are rebuilt.
        shopDialog.endLoading();
        shopDialog.populate();
    }
}
