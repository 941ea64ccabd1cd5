/*
 * Pairs a ProductFlowFactory with a UserSession in final fields assigned by the constructor and
 * defines no methods of its own.
 */
package app.data.providers;

import app.garvorio.ProductFlowFactory;
import app.di.UserSession;

public final class CatalogProvider {
    public final ProductFlowFactory component;
    public final UserSession session;

    public CatalogProvider(ProductFlowFactory component, UserSession session) {
        this.component = component;
        this.session = session;
    }
}
