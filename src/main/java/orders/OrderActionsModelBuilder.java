/*
 * Chainable builder for an order-actions model that takes an id, an OrderDetailsUi, and two
 * no-argument listeners, one for editing the cart and one for adding an item.
 */
package orders;

import kotlin.jvm.functions.Function0;

import app.orders.OrderDetailsUi;

public interface OrderActionsModelBuilder {

    OrderActionsModelBuilder id(CharSequence id);

    OrderActionsModelBuilder orderDetails(OrderDetailsUi orderDetails);

    OrderActionsModelBuilder onEditMyCartClick(Function0 listener);

    OrderActionsModelBuilder onAddItemToOrderClick(Function0 listener);
}
