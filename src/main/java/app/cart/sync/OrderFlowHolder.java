/*
 * Holds the order flow factory given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.OrderFlowFactory;

public final class OrderFlowHolder {
    public final OrderFlowFactory factory;

    public OrderFlowHolder(OrderFlowFactory factory) {
        this.factory = factory;
    }
}
