/*
 * Chooses a display title from two sources.
 */
package app.cart.sync;

import app.common.OrderController;

import kotlinx.coroutines.flow.StateFlow;

import app.product.ProductRepository;

public final class ConfigProvider {
    public final OrderController controller;
    public final ProductRepository repository;

    public ConfigProvider(ProductRepository repository, OrderController controller) {
        this.repository = repository;
        this.controller = controller;
    }

    public final String resolveTitle() {
        // While the controller's loading state holds true, the customer name is returned.
        // Otherwise the repository title is returned. A null state value throws
        // NullPointerException when it is unboxed.
        if (((Boolean) ((StateFlow) this.controller.loadingFlow.state).getValue()).booleanValue()) {
            return this.controller.customerName;
        }
        return this.repository.title;
    }
}
