/*
 * Fluent builder contract for a delivery-options item that sets its id, delivery day count, item
 * count, label type and expanded state. Every setter returns the builder so calls chain, and the
 * expand callback is a one-argument Kotlin function.
 */
package app.cart.listeners;

import cartviews.LabelType;
import kotlin.jvm.functions.Function1;

public interface DeliveryOptionsModelBuilder {
	public abstract DeliveryOptionsModelBuilder deliveryDays(int i);

	public abstract DeliveryOptionsModelBuilder expandListener(Function1 function1);

	public abstract DeliveryOptionsModelBuilder expanded(boolean z);

	public abstract DeliveryOptionsModelBuilder id(CharSequence charSequence);

	public abstract DeliveryOptionsModelBuilder itemsCount(int i);

	public abstract DeliveryOptionsModelBuilder labelType(LabelType labelType);
}
