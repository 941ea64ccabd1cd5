/*
 * Carries one ProductFlowFactory, fixed at construction and exposed as a final field.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class SessionHolder {

    public final ProductFlowFactory value;

    public SessionHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
