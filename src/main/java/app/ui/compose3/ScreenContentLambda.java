/*
 * Holds the arguments of a CartFooter call so the call can be run again later with a Composer.
 * invoke casts its first argument to Composer and calls AppHelpers.CartFooter with the stored
 * duration, two callbacks and Modifier, changed flags from updateChangedFlags(1), and the stored
 * $$default.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import app.net.util.AppHelpers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final long $animationDuration;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $viewOffers;
    public final Modifier $viewState;
    /**
     * Passed unchanged as the last argument to CartFooter; the constructor's fifth argument is not
     * stored.
     */
    public final int $$default;

    public ScreenContentLambda(long j, Function0<Unit> function0, Function0<Unit> function02, Modifier modifier, int i, int i2) {
        this.$animationDuration = j;
        this.$onCancel = function0;
        this.$viewOffers = function02;
        this.$viewState = modifier;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only the first argument is used; the second is ignored, and the changed flags are
        // rebuilt from 1 on each call.
        AppHelpers.CartFooter(this.$animationDuration, this.$onCancel, this.$viewOffers, this.$viewState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
