/*
 * Wraps one CouponRepository in a final field set by the constructor and has no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderP2 {
    public final CouponRepository component;
    public ComponentHolderP2(CouponRepository component) {
        this.component = component;
    }
}
