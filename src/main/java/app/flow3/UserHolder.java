/*
 * Final wrapper whose only state is the ProductFlowFactory passed in.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class UserHolder {

    public final ProductFlowFactory value;

    public UserHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
