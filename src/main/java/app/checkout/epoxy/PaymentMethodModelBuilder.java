/*
 * Chained setter contract for a payment method list item: each call sets its id, the payment
 * method shown, the loading or selected flag, or the callback run on selection.
 */
package app.checkout.epoxy;

import com.app.core.models.AppAvailablePaymentMethod;

import kotlin.jvm.functions.Function1;

public interface PaymentMethodModelBuilder {

    PaymentMethodModelBuilder id(CharSequence charSequence);

    PaymentMethodModelBuilder isLoading(boolean z);

    PaymentMethodModelBuilder itemSelectClickListener(Function1 function1);

    PaymentMethodModelBuilder method(AppAvailablePaymentMethod app_available_payment_method);

    PaymentMethodModelBuilder selected(boolean z);

}
