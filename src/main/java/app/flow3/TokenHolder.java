/*
 * Holds a single ProductFlowFactory, stored once and never reassigned.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class TokenHolder {

    public final ProductFlowFactory value;

    public TokenHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
