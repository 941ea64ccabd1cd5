/*
 * Chainable setters for an add-address row: an id and a no-argument click callback.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function0;

public interface CheckoutAddAddressModelBuilder {
    CheckoutAddAddressModelBuilder id(CharSequence id);

    CheckoutAddAddressModelBuilder onAddAddressClicked(Function0 listener);
}
