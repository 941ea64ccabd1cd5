/*
 * Keeps a CouponRepository and a CartHolder together in final fields that are assigned once by the
 * constructor; it adds no behavior.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.cart.sync.CartHolder;

public final class ComponentWithStore {
    public final CouponRepository component;
    public final CartHolder store;
    public ComponentWithStore(CouponRepository component, CartHolder store) {
        this.component = component;
        this.store = store;
    }
}
