/*
 * Wraps one CouponRepository in a final field set by the constructor, with no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderL {
    public final CouponRepository component;
    public ComponentHolderL(CouponRepository component) {
        this.component = component;
    }
}
