/*
 * Declares only an id setter for a checkout spacer row.
 */
package app.checkout.delivery;

public interface CheckoutSpacerModelBuilder {
    CheckoutSpacerModelBuilder id(CharSequence id);
}
