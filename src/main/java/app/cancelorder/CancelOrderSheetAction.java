/*
 * Zero-argument callback bound to a cancel-order bottom sheet. The mode fixed at construction
 * decides what invoke does: it either restarts the order controller that the sheet holds lazily,
 * or it closes the sheet.
 */
package app.cancelorder;

import app.common.OrderController;

import com.app.core.fragment.CancelOrderChangesBottomSheet;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelOrderSheetAction implements Function0 {
    public final int mode;
    public final CancelOrderChangesBottomSheet sheet;

    public CancelOrderSheetAction(CancelOrderChangesBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch(this.mode) {
            case 0: {
                ((OrderController)((Lazy)this.sheet.orderController).getValue()).restart();
                return Unit.INSTANCE;
            }
            // Any mode other than 0 closes the sheet.
            default: {
                this.sheet.close();
                return Unit.INSTANCE;
            }
        }
    }
}
