/*
 * Declares a single chainable setter, the id, for a checkout divider row.
 */
package app.checkout.delivery;

public interface CheckoutDividerModelBuilder {
    CheckoutDividerModelBuilder id(CharSequence id);
}
