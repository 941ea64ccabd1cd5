/*
 * Holds the coupon repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.CouponRepository;

public final class CouponLoader {
    public final CouponRepository repository;

    public CouponLoader(CouponRepository repository) {
        this.repository = repository;
    }
}
