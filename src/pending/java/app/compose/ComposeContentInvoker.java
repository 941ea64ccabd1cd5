/*
 * Function2 that runs a composable call again with the arguments captured at construction. It
 * treats its first argument as the composer, passes the stored callback, amount, modifier and
 * adjusted flags to C_2.h, and returns Unit.
 */
package app.compose;

import runtime.ComposeHost;
import runtime.EventFlags;

import androidx.work.C_2;

import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {

    public final Function0 callback;
    public final double amount;
    public final Modifier2 modifier;
    public final int changed;

    public ComposeContentInvoker(Function0 function0, double d, Modifier2 modifier2, int changed) {
        this.callback = function0;
        this.amount = d;
        this.modifier = modifier2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        // The stored changed mask is ORed with 1 before conversion; for example, changed = 6 gives
        // 7 to updateChangedFlags.
        int changedFlags = EventFlags.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.callback;
        double d = this.amount;
        Modifier2 modifier2 = this.modifier;
        C_2.h(function0, d, modifier2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
