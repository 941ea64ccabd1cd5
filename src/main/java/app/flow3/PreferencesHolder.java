/*
 * Wraps one ProductFlowFactory in a public final field set by the constructor.
 */
package app.flow3;

import app.garvorio.ProductFlowFactory;

public final class PreferencesHolder {

    public final ProductFlowFactory value;

    public PreferencesHolder(ProductFlowFactory factory) {
        this.value = factory;
    }
}
