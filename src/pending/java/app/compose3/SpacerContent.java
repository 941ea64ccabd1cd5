/*
 * Captures a weight, modifier and padding value and, when invoked as a Function2, passes them with
 * the Composer from its first argument to b_2.g, ignoring the second argument.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final double weight;
    public final androidx.compose.ui.Modifier modifier;
    public final int padding;

    public SpacerContent(double d, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.weight = d;
        this.modifier = modifier;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are built from the constant 1, not from any stored value.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        android.support.v4.media.session.b_2.g(this.weight, this.modifier, composer, i, this.padding);
        return Unit.INSTANCE;
    }
}
