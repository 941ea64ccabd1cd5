/*
 * Wraps one CouponRepository in a final field set by the constructor, with no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderW {
    public final CouponRepository component;
    public ComponentHolderW(CouponRepository component) {
        this.component = component;
    }
}
