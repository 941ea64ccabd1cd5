/*
 * Supplies dependencies to a cancel-order bottom sheet as a zero-argument function. Invoke looks
 * up an object in the Koin container found for the sheet, and the mode fixed at construction picks
 * which one: the order controller or the cancel-order service.
 */
package app.cancelorder;

import app.common.OrderController;
import app.common2.CommonUtils;

import com.app.core.fragment.CancelOrderChangesBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.di.CancelOrderService;

public final class CancelOrderSheetProvider implements Function0 {
    public final int mode;
    public final CancelOrderChangesBottomSheet sheet;

    public CancelOrderSheetProvider(CancelOrderChangesBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch(this.mode) {
            case 0: {
                // Mode 0 resolves OrderController with no qualifier and no parameters.
                return CommonUtils.getKoinInstance(this.sheet).get(Reflection.getOrCreateKotlinClass(OrderController.class), null, null);
            }
            // Every other mode resolves CancelOrderService.
            default: {
                return CommonUtils.getKoinInstance(this.sheet).get(Reflection.getOrCreateKotlinClass(CancelOrderService.class), null, null);
            }
        }
    }
}
