/*
 * Groups a CouponRepository, a ServiceHolder and an Android Context into one immutable object,
 * with each assigned once in the constructor and exposed as a public final field.
 */
package app.giftcard;

import app.garvorio.CouponRepository;
import app.garvorio.ServiceHolder;

import android.content.Context;

public final class GiftCardDependencies {
    public final CouponRepository config;
    public final ServiceHolder repository;
    public final Context context;

    public GiftCardDependencies(CouponRepository config, ServiceHolder repository, Context context) {
        this.config = config;
        this.repository = repository;
        this.context = context;
    }
}
