/*
 * Immutable holder around a single ProductFlowFactory, assigned once in the constructor.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class RequestHolder {

    public final ProductFlowFactory value;

    public RequestHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
