/*
 * Chainable builder for a rate-order model that takes an id, the order details, and a one-argument
 * rate-click listener.
 */
package orders;

import com.app.core.models.AppOrderDetails;

import kotlin.jvm.functions.Function1;

public interface RateOrderModelBuilder {

    RateOrderModelBuilder id(CharSequence id);

    RateOrderModelBuilder order(AppOrderDetails data);

    RateOrderModelBuilder onRateOrderClicked(Function1 listener);
}
