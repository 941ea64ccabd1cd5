/*
 * Fluent builder for a saved payment card item; each setter returns the builder, so id, card and
 * selection callback chain.
 */
package app.models.payment;

import com.app.core.models.AppSavedPaymentCard;

import kotlin.jvm.functions.Function1;

public interface PaymentCardModelBuilder {
    PaymentCardModelBuilder id(CharSequence charSequence);

    PaymentCardModelBuilder itemSelectClickListener(Function1 callback);

    PaymentCardModelBuilder paymentCard(AppSavedPaymentCard card);
}
