/*
 * Handles a dialog button that buys one Purchasable. It puts the dialog into its loading state,
 * then builds a PurchaseFinishRunnable for the owner and that dialog. When billing is available,
 * the runnable is registered as the store's purchase callback and the product is requested.
 * Otherwise the runnable runs at once, so the dialog finishes without a store round trip.
 */
package com.elvenex.picwords2.scene;

import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.elvenex.picwords2.billing.Purchasable;

import org.robovm.pods.billing.Product;

public final class PurchaseClickListener implements DialogManager.ButtonClickListener
{
    public final RemoveAdsActor$1 owner;
    public final Purchasable purchasable;

    public PurchaseClickListener(RemoveAdsActor$1 owner, Purchasable purchasable)
    {
        this.owner = owner;
        this.purchasable = purchasable;
    }

    @Override
    public final void onClick(DialogManager.AlertDialog parent)
    {
        // Loading starts before the purchase so that the endLoading call in PurchaseFinishRunnable
        // has a matching start on every path.
        parent.startLoading();

        // Start billing
        GameStoreManager manager = GameStoreManager.getInstance();
        PurchaseFinishRunnable callback = new PurchaseFinishRunnable(owner, parent);
        Product product = manager.getProduct(purchasable);
        if (manager.billingAvailable)
        {
            // Register the callback to be notified
            manager.purchaseCallback = callback;
            manager.billing.purchaseProduct(product);
        }
        else
        {
            // Without billing, the finishing step runs immediately, so the loading state ends and
            // the dialog closes instead of waiting for the store.
            callback.run();
        }
    }
}
