/*
 * Receives the asynchronous results of Google Play Billing calls made by GooglePlayStore and turns
 * them into store state changes and observer callbacks. One handler object is built per call and
 * carries the store, a retry flag and a payload whose type depends on the call: a Transaction for
 * consume and acknowledge, and the product query list for product details. Consume and acknowledge
 * results clear store.busy once the attempt finally ends, after at most one retry. Product details
 * results update the matching catalog products, refill store.productDetailsCache and notify every
 * observer in store.observers.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.robovm.pods.Log;

public final class BillingResponseHandler implements ConsumeResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    public final GooglePlayStore store;
    public final boolean retry;
    /**
     * Each callback casts this without a check, so its runtime type must match the callback that
     * receives it, or a ClassCastException is thrown.
     */
    public final Object payload;

    public BillingResponseHandler(GooglePlayStore store, boolean retry, Object payload) {
        this.store = store;
        this.retry = retry;
        this.payload = payload;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult acknowledgedResult) {
        final Transaction transaction = (Transaction)payload;

        if (acknowledgedResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.info("GooglePlayStore", "Transaction was successfully acknowledged!");
            // On success busy is cleared; on a failure with retry set, busy stays true while the
            // second attempt runs, so only the final outcome clears it.
            store.busy = false;
        } else {
            if (retry) {
                Log.error("GooglePlayStore", "Transaction acknowledging failed: " + acknowledgedResult.getResponseCode() + " " + acknowledgedResult.getDebugMessage() + "! Retry...");

                //retry once; passing false makes sure we don't get trapped in an infinite loop
                store.consumeOrAcknowledge(transaction, false);
            } else {
                Log.error("GooglePlayStore", "Transaction acknowledging failed: " + acknowledgedResult.getResponseCode() + " " + acknowledgedResult.getDebugMessage());
                store.busy = false;
            }
        }
    }

    @Override
    public void onConsumeResponse(BillingResult consumedResult, String outToken) {
        final Transaction transaction = (Transaction) payload;

        if (consumedResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.info("GooglePlayStore", "Transaction was successfully consumed!");

            // Same busy rule as for acknowledging: it is cleared on success or on the last failed
            // attempt, but not before a retry.
            store.busy = false;
        } else {
            if(retry) {
                Log.error("GooglePlayStore", "Transaction consuming failed: "+consumedResult.getResponseCode()+" "+consumedResult.getDebugMessage()+"! Retry...");

                //retry once; passing false makes sure we don't get trapped in an infinite loop
                store.consumeOrAcknowledge(transaction, false);
            } else {
                Log.error("GooglePlayStore", "Transaction consuming failed: "+consumedResult.getResponseCode()+" "+consumedResult.getDebugMessage());
                store.busy = false;
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        final ProductCatalog catalog = store.productCatalog;
        final ArrayList<BillingObserver> localStorage = store.observers;
        // This raw list is used only to rebuild the query if a retry is needed.
        final ArrayList productIds = (ArrayList)payload;

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            final List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();

            final HashMap<String, ProductDetails> productDetailsCache = store.productDetailsCache;
            productDetailsCache.clear(); //the list completely replaces the hash map

            for (var productDetails : productDetailsList) {
                final String productId = productDetails.getProductId();
                Product product = catalog.getProduct(StoreType.ANDROID_GOOGLE_PLAY, productId); //take local product first, if available
                if(product==null) product = catalog.getProduct(null, productId); //if not available, take the global one
                if(product != null) {
                    // Product fields are overwritten from the Play data; catalog products that
                    // Play did not return keep their previous values and detailsLoaded flag.
                    product.detailsLoaded = true;
                    product.displayName = productDetails.getTitle();
                    product.fallbackDescription = productDetails.getDescription();

                    final String localizedPrice;
                    // price and currencyCode start from the product's current values and are kept
                    // when neither offer type is present, in which case localizedPrice becomes
                    // empty.
                    double price = product.price;
                    String currencyCode = product.currencyCode;

                    //retrieve and work with local price and currency
                    if ( product.type == ProductType.SUBSCRIPTION && productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty() ) {
                        // Only the first offer's first pricing phase is used. Amounts come in
                        // micros, so 1990000 micros becomes 1990000 / 1000000.0 = 1.99.
                        ProductDetails.PricingPhase pricingPhase = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
                        localizedPrice = pricingPhase.getFormattedPrice();
                        price = pricingPhase.getPriceAmountMicros() / 1000000.0d;
                        currencyCode = pricingPhase.getPriceCurrencyCode();
                    } else if ( productDetails.getOneTimePurchaseOfferDetails() != null ) {
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                        localizedPrice = offerDetails.getFormattedPrice();
                        price = offerDetails.getPriceAmountMicros() / 1000000.0d;
                        currencyCode = offerDetails.getPriceCurrencyCode();
                    } else {
                        localizedPrice = "";
                    }

                    //no price known: take it from the formatted price
                    if(price == 0.0) {
                        //parse price back from the currency formatted string
                        boolean success = false;
                        try {
                            // getCurrencyInstance uses the default locale, so a price formatted
                            // with another currency symbol or separator style throws
                            // ParseException and drops to the digit fallback below.
                            Number parsed = NumberFormat.getCurrencyInstance().parse(localizedPrice);
                            if(parsed != null){
                                price = parsed.floatValue();
                                success = true;
                            } else {
                                throw new ParseException("Returned null when parsing formattedPrice!", 0);
                            }
                        } catch (ParseException ignored) {} //skip if null or unparsable
                        if(!success) {
                            // Example: "12,99 €" keeps only "1299", giving 1299 / 100 = 12.99. An
                            // empty localizedPrice fails both parses and leaves price at 0.
                            try {
                                //take digits and dot from formatted price and divide by 100
                                price = Float.parseFloat(localizedPrice.replaceAll("[^\\d.]", "")) / 100;
                            } catch (NumberFormatException ignored) {} //skip if not parsable
                        }
                    }

                    //no currency known: fall back to the currency of the default locale
                    if(currencyCode.isEmpty()) {
                        try {
                            // Currency.getInstance throws IllegalArgumentException when the
                            // default locale has no supported country; the catch then leaves
                            // currencyCode empty.
                            currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                        } catch (Exception ignored) {}
                    }
                    product.setPrice(currencyCode, price);

                    product.formattedPrice = localizedPrice;
                }

                //the details are cached even if no matching product was found
                productDetailsCache.put(productId, productDetails);
            }

            // requestingProducts is reset before notifying observers, which receive the whole
            // catalog product collection rather than only the products updated here.
            store.requestingProducts = false;

            for(var observer : localStorage)
                observer.onProductsReceived(catalog.products);

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel is not reported as an error: observers get onStoreReady instead of a
            // product list or an error.
            store.requestingProducts = false;
            //trigger callbacks
            for(var observer : localStorage)
                observer.onStoreReady();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            // An unsupported feature is reported as an UNAVAILABLE error and is never retried.
            String errorMsg = "Product request failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage();
            BillingError.ErrorType errorType = BillingError.ErrorType.UNAVAILABLE;
            BillingError billingError = new BillingError(errorType, errorMsg);
            for(var observer : localStorage)
                observer.onProductRequestError(billingError);
        } else {
            //any error codes other than BillingResponseCode.USER_CANCELED or BillingResponseCode.FEATURE_NOT_SUPPORTED
            if(retry) {
                // On this path requestingProducts stays set while the new query task is handed to
                // the store.
                Log.error("GooglePlayStore", "Product request failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage() + "! Retry...");

                //retry once; passing false makes sure we don't get trapped in an infinite loop
                store.whenConnected(new ProductDetailsQueryTask(store, productIds, false));
            } else {
                store.requestingProducts = false;

                String errorMsg = "Product request failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage();
                // Other failures use the BillingError constructor that takes only a message.
                BillingError billingError = new BillingError(errorMsg);
                for(var observer : localStorage)
                    observer.onProductRequestError(billingError);
            }
        }
    }
}
