/*
 * Chainable setters for a store credit row: whether credit is applied, boxed Double amounts
 * available and to use, an id, a loading flag and a one-argument switch callback.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function1;

public interface CheckoutStoreCreditModelBuilder {
    CheckoutStoreCreditModelBuilder applied(boolean applied);

    CheckoutStoreCreditModelBuilder creditAvailable(Double creditAvailable);

    CheckoutStoreCreditModelBuilder creditToUse(Double creditToUse);

    CheckoutStoreCreditModelBuilder id(CharSequence id);

    CheckoutStoreCreditModelBuilder isLoading(boolean isLoading);

    CheckoutStoreCreditModelBuilder onSwitchChecked(Function1 listener);
}
