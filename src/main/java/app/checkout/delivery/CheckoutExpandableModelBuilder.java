/*
 * Chainable setters for an expandable checkout row: its expanded state, a one-argument expand
 * callback, an id and a text resource id.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function1;

public interface CheckoutExpandableModelBuilder {
    CheckoutExpandableModelBuilder expandListener(Function1 listener);

    CheckoutExpandableModelBuilder expanded(boolean expanded);

    CheckoutExpandableModelBuilder id(CharSequence id);

    CheckoutExpandableModelBuilder textResId(int textResId);
}
