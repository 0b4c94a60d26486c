package com.jalbevio.commons.billing;

import org.robovm.pods.billing.ProductCatalog;

/**
 * The game's side of the store.
 */
public interface GameStoreHandler {

    /**
     * Called on the game thread once the store is set up and its products are requested.
     */
    void initialize();

    /**
     * @return the products the game sells; {@link GameStoreManager#getProduct(Object)} finds them
     * by their default identifier.
     */
    ProductCatalog getProductCatalog();
}
