/*
 * Composable content lambda that replays one of two calls with captured arguments: mode 0 draws an
 * item-count row and mode 1 draws a label. The constructor used fixes the mode.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import runtime.EventFlags;

import modifier.Modifier3;

import net.sydalor.BaseCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.ComposeHelpers;

public final class ModeSwitchingLambda implements Function2 {
    public final int mode;
    public final String text;
    public final Modifier3 modifier;
    /**
     * Mode 0 uses this as the row's count; mode 1 uses it as changed flags.
     */
    public final int value;
    public final int defaults;

    /**
     * The changed argument is dropped; mode 0 passes the plain flag 1.
     */
    public ModeSwitchingLambda(int value, String text, Modifier3 modifier, int changed, int defaults) {
        this.mode = 0;
        this.value = value;
        this.text = text;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    public ModeSwitchingLambda(String text, Modifier3 modifier, int value, int defaults) {
        this.mode = 1;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object flags) {
        switch(this.mode) {
            case 0: {
                ((Integer)flags).intValue();
                ComposeHelpers.itemCountRow(this.value, this.text, this.modifier, ((Composer)composer), EventFlags.updateFlags(1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)flags).intValue();
                // Sets the lowest bit of the captured flags before updateFlags; defaults passes
                // through as given.
                BaseCustomer.Label(this.text, this.modifier, ((Composer)composer), EventFlags.updateFlags(this.value | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
