/*
 * Chainable builder that sets an order summary model's id and its order details.
 */
package orders;

import com.app.core.models.AppOrderDetails;

public interface OrderSummaryModelBuilder {

    OrderSummaryModelBuilder id(CharSequence id);

    OrderSummaryModelBuilder order(AppOrderDetails order);
}
