/*
 * Composable content lambda that re-invokes one of two components with the arguments captured at
 * construction: mode 0 draws a toggle switch and mode 1 draws an amount row. The constructor used
 * fixes the mode, and with it the type of the held action.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import runtime.EventFlags;

import modifier.Modifier2;

import app.billing.BillingComponents;

import app.util.CommonUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchingContentLambda implements Function2 {
    public final int mode;
    public final boolean checked;
    public final boolean enabled;
    public final double amount;
    public final Function action;
    public final Modifier2 modifier;
    /**
     * In mode 0 this carries the changed flags that are passed on; in mode 1 it is a component
     * argument.
     */
    public final int number;

    /**
     * The changed argument is not stored; mode 1 passes the plain flag 1 instead.
     */
    public ModeSwitchingContentLambda(boolean checked, int number, double amount, boolean enabled, Function0 action, Modifier2 modifier, int changed) {
        this.mode = 1;
        this.checked = checked;
        this.number = number;
        this.amount = amount;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
    }

    public ModeSwitchingContentLambda(boolean checked, boolean enabled, double amount, Function1 action, Modifier2 modifier, int number) {
        this.mode = 0;
        this.checked = checked;
        this.enabled = enabled;
        this.amount = amount;
        this.action = action;
        this.modifier = modifier;
        this.number = number;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object flags) {
        switch(this.mode) {
            case 0: {
                ((Integer)flags).intValue();
                // The lowest bit of the stored flags is set before they go through updateFlags.
                CommonUtils.ToggleSwitch(this.checked, this.enabled, this.amount, ((Function1)this.action), this.modifier, ((Composer)composer), EventFlags.updateFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)flags).intValue();
                // Mode 1 was built with a Function0, which matches this cast.
                BillingComponents.AmountRow(this.checked, this.number, this.amount, this.enabled, ((Function0)this.action), this.modifier, ((Composer)composer), EventFlags.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
