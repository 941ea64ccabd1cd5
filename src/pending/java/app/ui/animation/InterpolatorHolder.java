/*
 * Creates one CurveInterpolator, built with argument 1, when the class loads; every user reads the
 * same EASE_OUT_INTERPOLATOR instance.
 */
package app.ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.CurveInterpolator;

public abstract class InterpolatorHolder {
    public static final CurveInterpolator EASE_OUT_INTERPOLATOR;

    static {
        new LinearInterpolator();
        EASE_OUT_INTERPOLATOR = new CurveInterpolator(1);
        new DecelerateInterpolator();
    }
}
