/*
 * Finishes the remove-ads purchase flow: it ends the dialog's loading state, shows the owner's
 * remove-ads actor only while the account is not premium, and closes the topmost dialog.
 */
package com.elvenex.picwords2.scene;

import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.elvenex.picwords2.account.AccountData;

public final class PurchaseFinishRunnable implements Runnable
{
    public final RemoveAdsActor$1 owner;
    public final DialogManager.AlertDialog dialog;

    public PurchaseFinishRunnable(RemoveAdsActor$1 owner, DialogManager.AlertDialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        // Stop loading, update visibility by premium status and close the dialog
        dialog.endLoading();
        // Premium status is read fresh on each run, so the actor hides once the account is premium
        // and stays visible if it is not.
        owner.removeAdsActor.setVisible(!AccountData.getInstance().isPremium());
        DialogManager.getInstance().hideTopDialog();
    }
}
