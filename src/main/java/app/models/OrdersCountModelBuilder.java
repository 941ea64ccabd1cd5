/*
 * Chainable builder contract setting a model's id and its orders count.
 */
package app.models;

public interface OrdersCountModelBuilder {
    OrdersCountModelBuilder id(CharSequence charSequence);

    OrdersCountModelBuilder ordersCount(int i);
}
