/*
 * Density that reads density and font scale from its current scope, which starts as the shared
 * default scope, and converts between px, dp and sp. The dp and px conversions here divide or
 * multiply by the scope's density, and the other conversions delegate to helper classes with this
 * object passed in. observe wraps a callback in a FunctionConsumer and stores it as the observer,
 * replacing any earlier one.
 */
package painter;

import helpers.HashUtils;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Density;
import units.ToStringSuffixWriter;

public final class ObservableDensityScope implements Density {
    /**
     * Each getter reads scope when it is called, so replacing the scope changes every later
     * conversion.
     */
    public DensityScope scope = DefaultDensityScope.instance;

    public FunctionConsumer observer;

    /**
     * With the default unit density, toDp(3) returns 3.0 and toPx(2.5f) returns 2.5.
     */
    @Override public final float toDp(int value) { return value / getDensity(); }
    @Override public final float toDp(float value) { return value / getDensity(); }
    @Override public final float getFontScale() { return scope.getDensity().getFontScale(); }
    @Override public final float toPx(float value) { return getDensity() * value; }
    @Override public final int roundToPx(float value) { return HashUtils.roundToPx(this, value); }
    @Override public final long toSize(long value) { return HashUtils.toSize(value, this); }
    @Override public final float spToPx(long value) { return HashUtils.spToPx(value, this); }
    @Override public final float getDensity() { return scope.getDensity().getDensity(); }

    @Override
    public final long toDpSize(long value) {
        return HashUtils.toDpSize(value, this);
    }

    @Override public final float spToDp(long value) { return ToStringSuffixWriter.spToDp(value, this); }
    /**
     * Converts pixels to dp first and then hands the dp value to toSp.
     */
    @Override public final long toSp(float value) { return ToStringSuffixWriter.toSp(this, toDp(value)); }

    public final FunctionConsumer observe(Function1 block) {
        FunctionConsumer fc = new FunctionConsumer();
        fc.callback = block;
        // Only the latest block is kept; this class never invokes the observer itself.
        observer = fc;
        return fc;
    }
}
