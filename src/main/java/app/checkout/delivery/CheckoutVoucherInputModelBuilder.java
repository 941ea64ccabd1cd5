/*
 * Chainable setters for a voucher entry row: the applicable vouchers as a ListMarker, a loading
 * flag, an id, a no-argument add-voucher callback and a one-argument apply-promo-code callback.
 */
package app.checkout.delivery;

import app.collections.view.ListMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CheckoutVoucherInputModelBuilder {
    CheckoutVoucherInputModelBuilder applicableVouchers(ListMarker applicableVouchers);

    CheckoutVoucherInputModelBuilder id(CharSequence id);

    CheckoutVoucherInputModelBuilder isLoading(boolean isLoading);

    CheckoutVoucherInputModelBuilder onAddVoucherClicked(Function0 listener);

    CheckoutVoucherInputModelBuilder onApplyPromoCodeClicked(Function1 listener);
}
