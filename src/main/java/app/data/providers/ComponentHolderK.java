/*
 * Wraps one CouponRepository in a final field set by the constructor, with no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderK {
    public final CouponRepository component;
    public ComponentHolderK(CouponRepository component) {
        this.component = component;
    }
}
