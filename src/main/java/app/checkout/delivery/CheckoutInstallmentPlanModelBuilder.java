/*
 * Chainable setters for an installment plan row, taking the issuer details, the selected plan, an
 * id and a one-argument click callback; unlike the issuer row it carries a selected plan instead
 * of a selected flag.
 */
package app.checkout.delivery;

import com.app.features.checkout.models.AppInstallmentDetails;
import com.app.features.checkout.models.AppInstallmentPlanDetails;

import kotlin.jvm.functions.Function1;

public interface CheckoutInstallmentPlanModelBuilder {
    CheckoutInstallmentPlanModelBuilder clickListener(Function1 listener);

    CheckoutInstallmentPlanModelBuilder id(CharSequence id);

    CheckoutInstallmentPlanModelBuilder installmentIssuer(AppInstallmentDetails appInstallmentDetails);

    CheckoutInstallmentPlanModelBuilder selectedPlan(AppInstallmentPlanDetails appInstallmentPlanDetails);
}
