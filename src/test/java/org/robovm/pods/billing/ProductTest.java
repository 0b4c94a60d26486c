package org.robovm.pods.billing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs under Robolectric: the price fallback logs through Android's log. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** A store without an identifier of its own gets the default one. */
    @Test
    public void storeIdentifierFallsBackToTheDefault() {
        Product product = new Product("premium");
        product.identifiersByStore.put(StoreType.IOS_APP_STORE, "com.example.premium");

        assertEquals("premium", product.getStoreIdentifier(StoreType.ANDROID_GOOGLE_PLAY));
        assertEquals("com.example.premium", product.getStoreIdentifier(StoreType.IOS_APP_STORE));
    }

    /** A currency code Java does not know still gives a price text: the code and the amount. */
    @Test
    public void unknownCurrencyFallsBackToCodeAndAmount() {
        Product product = new Product("credits_10");
        product.setPrice("XXY", 1.5);

        assertEquals(1.5, product.price, 0);
        assertEquals("XXY       1.50", product.formattedPrice);
    }
}
