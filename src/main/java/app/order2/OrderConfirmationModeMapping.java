/*
 * Builds a table once, at class load, from each OrderConfirmationMode ordinal to a fixed number
 * (DEFAULT 1, SUBSTITUTION 2, UPDATED 3), so a switch over the mode does not depend on the enum's
 * declaration order.
 */
package app.order2;

import com.app.core.enums.OrderConfirmationMode;

public abstract class OrderConfirmationModeMapping {
    public static final int[] $SwitchMap$com$app$core$enums$OrderConfirmationMode;

    static {
        int[] iArr = new int[OrderConfirmationMode.values().length];
        try {
            iArr[OrderConfirmationMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderConfirmationMode.SUBSTITUTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderConfirmationMode.UPDATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$OrderConfirmationMode = iArr;
    }
}
