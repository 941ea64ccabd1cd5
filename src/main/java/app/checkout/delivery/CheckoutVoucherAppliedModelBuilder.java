/*
 * Chainable setters for an applied-voucher row: its description text, a loading flag, an id and a
 * no-argument callback for deleting the voucher.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function0;

public interface CheckoutVoucherAppliedModelBuilder {
    CheckoutVoucherAppliedModelBuilder id(CharSequence id);

    CheckoutVoucherAppliedModelBuilder isLoading(boolean isLoading);

    CheckoutVoucherAppliedModelBuilder onDeleteVoucherClicked(Function0 listener);

    CheckoutVoucherAppliedModelBuilder voucherDescription(String voucherDescription);
}
