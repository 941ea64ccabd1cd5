/*
 * Holds a ProductFlowFactory in a final field whose only setter is the constructor.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class SettingsHolder {

    public final ProductFlowFactory value;

    public SettingsHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
