/*
 * Applies the transactions returned by a restore. Each transaction's product is unlocked through
 * the game handler if it is non-consumable, and other types are skipped. After the loop, the
 * pending restore callback runs once and is cleared.
 */
package com.jalbevio.commons.billing;

import com.jalbevio.commons.CommonsGameHandler;
import com.elvenex.picwords2.GameHandler;

import java.util.ArrayList;
import java.util.Iterator;

import org.robovm.pods.billing.Product;
import org.robovm.pods.billing.ProductType;
import org.robovm.pods.billing.Transaction;

public final class RestoredProductsHandler implements Runnable
{

    /**
     * This is a raw list, and each element is cast to Transaction in run, so any other element
     * type throws ClassCastException.
     */
    public final ArrayList transactions;

    public RestoredProductsHandler(GameStoreManager$2 observer, ArrayList transactions)
    {

        this.transactions = transactions;
    }

    public final void run()
    {
        GameStoreManager manager = GameStoreManager.getInstance();
        Iterator iterator = this.transactions.iterator();

        while (iterator.hasNext())
        {
            Transaction transaction = (Transaction) iterator.next();
            Product product = transaction.getProduct();
            // If no game handler is set, nothing is unlocked, but the loop and the callback still
            // run.
            if (product.type == ProductType.NON_CONSUMABLE)
            {
                CommonsGameHandler gameHandler = manager.gameHandler;
                if (gameHandler != null)
                {
                    ((GameHandler) gameHandler).unlockProduct(product);
                }
            }
        }

        // An empty list reaches this step directly, so the callback still runs.
        if (manager.restoreCallback != null)
        {
            manager.restoreCallback.run();
            manager.restoreCallback = null;
        }
    }
}
