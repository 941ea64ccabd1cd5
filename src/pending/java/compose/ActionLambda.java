package compose;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import buttons.FragmentViewFinder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that reruns one of three composables with a captured modifier and action,
 * chosen by kind. The four-argument constructor takes kind from its last argument. The
 * three-argument constructor always sets kind 2, which runs FragmentViewFinder.showBackButton.
 * Each case passes its own fixed constant through updateChangedFlags.
 */
public final class ActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;
    public final Modifier modifier;

    /**
     * Only i2 is stored, as kind; the value of i is not kept by this object.
     */
    public ActionLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls through to showBackButton. The first argument must be a
        // Composer, or the cast throws ClassCastException. The second argument is only read as a
        // Number.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                C_2.k(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                C_2.g(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                FragmentViewFinder.showBackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer3, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(Modifier modifier, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.action = function0;
    }
}
