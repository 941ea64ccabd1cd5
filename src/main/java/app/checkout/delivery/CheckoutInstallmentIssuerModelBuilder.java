/*
 * Chainable setters for an installment issuer row: the issuer's AppInstallmentDetails, whether it
 * is selected, an id and a one-argument click callback, each returning the builder type.
 */
package app.checkout.delivery;

import com.app.features.checkout.models.AppInstallmentDetails;

import kotlin.jvm.functions.Function1;

public interface CheckoutInstallmentIssuerModelBuilder {
    CheckoutInstallmentIssuerModelBuilder clickListener(Function1 listener);

    CheckoutInstallmentIssuerModelBuilder id(CharSequence id);

    CheckoutInstallmentIssuerModelBuilder installmentIssuer(AppInstallmentDetails appInstallmentDetails);

    CheckoutInstallmentIssuerModelBuilder isSelected(boolean isSelected);
}
