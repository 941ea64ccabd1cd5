/*
 * Chainable setters for an exit row: an id and a no-argument click callback.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function0;

public interface CheckoutExitModelBuilder {
    CheckoutExitModelBuilder id(CharSequence id);

    CheckoutExitModelBuilder onExitClicked(Function0 listener);
}
