/*
 * Chainable builder that sets an order item model's id and its order details.
 */
package orders;

import com.app.core.models.AppOrderDetails;

public interface OrderItemModelBuilder {

    OrderItemModelBuilder id(CharSequence id);

    OrderItemModelBuilder order(AppOrderDetails data);
}
