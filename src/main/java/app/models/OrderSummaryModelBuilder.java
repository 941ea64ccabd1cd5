/*
 * Chainable builder contract for an order summary model: each setter returns the builder, so id,
 * order data, click callback and visibility listener can be set in one chain.
 */
package app.models;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.core.models.AppOrderSummary;

import kotlin.jvm.functions.Function1;

public interface OrderSummaryModelBuilder {
    OrderSummaryModelBuilder id(CharSequence charSequence);

    OrderSummaryModelBuilder onItemClicked(Function1 function1);

    OrderSummaryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    OrderSummaryModelBuilder order(AppOrderSummary appOrderSummary);
}
