package org.robovm.pods.billing;

import java.util.ArrayList;

/**
 * The products a store sells. A product is found by the identifier it has in one store, or by its
 * default identifier when no store is given.
 */
public final class ProductCatalog {

    public final ArrayList<Product> products;

    ProductCatalog(ArrayList<Product> products) {
        // The list is kept as given. build passes a fresh copy, so products added to the builder
        // later don't appear.
        this.products = products;
    }

    /**
     * Returns the product whose identifier for the given store (null: its default identifier) is
     * the given one, or null. A product without an identifier of its own for that store is not
     * found by it, so callers look up the store first and the default identifier second.
     */
    public Product getProduct(StoreType store, String identifier) {
        for (Product product : products) {
            // A null store looks up the null key, which holds the product's default identifier.
            String id = product.identifiersByStore.get(store);
            // When two products share an identifier, the first in the list wins.
            if (id != null && id.equals(identifier)) {
                return product;
            }
        }
        return null;
    }

    /**
     * Returns the product with the given default identifier, or null.
     */
    public Product getProduct(String identifier) {
        return getProduct(null, identifier);
    }

    /**
     * Builds a catalog product by product: each setter works on the product made last.
     */
    public static final class Builder {

        private final ArrayList<Product> products = new ArrayList<>();
        /**
         * Null until newProduct is called. A setter called before it throws a
         * NullPointerException.
         */
        private Product current;

        public Builder newProduct(String identifier) {
            current = new Product(identifier);
            products.add(current);
            return this;
        }

        public Builder setTitle(String title) {
            current.displayName = title;
            return this;
        }

        /**
         * The catalog price is also kept as the product's original price, which the price a store
         * reports later does not replace.
         */
        public Builder setPrice(double price, String currencyCode) {
            current.setPrice(currencyCode, price);
            current.originalPrice = price;
            return this;
        }

        public Builder setType(ProductType type) {
            current.type = type;
            return this;
        }

        public ProductCatalog build() {
            // The list is copied but the products are shared, so setters called after build still
            // change the built catalog.
            return new ProductCatalog(new ArrayList<>(products));
        }
    }
}
