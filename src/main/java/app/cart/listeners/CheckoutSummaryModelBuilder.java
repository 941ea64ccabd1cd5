/*
 * Fluent builder contract for a checkout summary item; each setter returns the builder so calls
 * chain, setting an id, a loading flag, a subtotal and a no-argument proceed callback.
 */
package app.cart.listeners;

import kotlin.jvm.functions.Function0;

public interface CheckoutSummaryModelBuilder {
	public abstract CheckoutSummaryModelBuilder id(CharSequence charSequence);

	public abstract CheckoutSummaryModelBuilder loading(boolean z);

	public abstract CheckoutSummaryModelBuilder onProceedToCheckoutCLicked(Function0 function0);

	public abstract CheckoutSummaryModelBuilder subTotal(double d);
}
