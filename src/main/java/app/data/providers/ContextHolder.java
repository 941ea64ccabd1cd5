/*
 * Pairs a CouponRepository with an Android Context in final fields set by the constructor, and
 * adds no behavior.
 */
package app.data.providers;

import android.content.Context;
import app.garvorio.CouponRepository;

public final class ContextHolder {
    public final CouponRepository component;
    public final Context context;
    public ContextHolder(CouponRepository component, Context context) {
        this.component = component;
        this.context = context;
    }
}
