package org.robovm.pods.billing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProductCatalogTest {

    /** A product's Play identifier is found in the Play lookup even when another product has it as its default one. */
    @Test
    public void storeIdentifierIsLookedUpBeforeTheDefaultOne() {
        ProductCatalog catalog = new ProductCatalog.Builder()
                .newProduct("credits_10")
                .newProduct("credits_small")
                .build();
        Product global = catalog.getProduct("credits_10");
        Product playOnly = catalog.getProduct("credits_small");
        playOnly.identifiersByStore.put(StoreType.ANDROID_GOOGLE_PLAY, "credits_10");

        assertSame(playOnly, catalog.getProduct(StoreType.ANDROID_GOOGLE_PLAY, "credits_10"));
        assertSame(global, catalog.getProduct(null, "credits_10"));
        assertNull(catalog.getProduct(StoreType.ANDROID_GOOGLE_PLAY, "credits_small"));
    }
}
