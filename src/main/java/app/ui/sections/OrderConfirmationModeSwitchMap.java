/*
 * Builds a table once, when the class loads, that maps each OrderConfirmationMode ordinal to a
 * case label from 1 to 3 for use by a switch on the enum. Constants not listed here map to 0.
 */
package app.ui.sections;

import com.app.core.enums.OrderConfirmationMode;

// Maps OrderConfirmationMode ordinals to switch case labels.
public abstract class OrderConfirmationModeSwitchMap {
    public static final int[] $SwitchMap$com$app$core$enums$OrderConfirmationMode;

    static {
        // The array holds one slot per constant, so any ordinal can index it.
        int[] is = new int[OrderConfirmationMode.values().length];
        try {
            is[OrderConfirmationMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderConfirmationMode.UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderConfirmationMode.SUBSTITUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$OrderConfirmationMode = is;
    }
}
