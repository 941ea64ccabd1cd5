/*
 * Chainable setters for a checkout title row: an id and a text resource id.
 */
package app.checkout.delivery;

public interface CheckoutTitleModelBuilder {
    CheckoutTitleModelBuilder id(CharSequence id);

    CheckoutTitleModelBuilder textResId(int textResId);
}
