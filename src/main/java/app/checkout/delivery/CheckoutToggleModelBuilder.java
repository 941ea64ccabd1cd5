/*
 * Chainable setters for a checkout toggle row: enabled and loading flags, an id and a one-argument
 * callback for switch changes.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function1;

public interface CheckoutToggleModelBuilder {
    CheckoutToggleModelBuilder enabled(boolean enabled);

    CheckoutToggleModelBuilder id(CharSequence id);

    CheckoutToggleModelBuilder isLoading(boolean isLoading);

    CheckoutToggleModelBuilder onSwitchChecked(Function1 listener);
}
