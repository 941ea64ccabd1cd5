/*
 * Wraps one CouponRepository in a final field set by the constructor and has no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderB2 {
    public final CouponRepository component;
    public ComponentHolderB2(CouponRepository component) {
        this.component = component;
    }
}
