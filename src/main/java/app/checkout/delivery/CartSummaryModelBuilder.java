/*
 * Declares chainable setters for a cart summary row: price details, grocery and non-grocery flags,
 * an id and a loading flag, each returning the builder type.
 */
package app.checkout.delivery;

import app.response.CartPriceDetails;

public interface CartSummaryModelBuilder {
    CartSummaryModelBuilder cartPriceDetails(CartPriceDetails cartPriceDetails);

    CartSummaryModelBuilder hasGroceryItems(boolean hasGroceryItems);

    CartSummaryModelBuilder hasNonGroceryItems(boolean hasNonGroceryItems);

    CartSummaryModelBuilder id(CharSequence id);

    CartSummaryModelBuilder isLoading(boolean isLoading);
}
