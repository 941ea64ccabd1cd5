/*
 * Fluent builder contract for a cart-totals model: each setter takes the id or one of four totals
 * and returns the builder for chaining.
 */
package app.product.builders;

public interface CartTotalsModelBuilder {
    CartTotalsModelBuilder addedProductsTotal(double total);

    CartTotalsModelBuilder id(CharSequence id);

    CartTotalsModelBuilder missingProductsTotal(double total);

    CartTotalsModelBuilder newTotal(double total);

    CartTotalsModelBuilder oldTotal(double total);
}
