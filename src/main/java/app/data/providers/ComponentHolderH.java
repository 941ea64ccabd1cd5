/*
 * Wraps one CouponRepository in a final field set by the constructor, with no methods.
 */
package app.data.providers;

import app.garvorio.CouponRepository;

public final class ComponentHolderH {
    public final CouponRepository component;
    public ComponentHolderH(CouponRepository component) {
        this.component = component;
    }
}
