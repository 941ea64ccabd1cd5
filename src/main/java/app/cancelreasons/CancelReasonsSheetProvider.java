/*
 * Zero-argument supplier bound to a cancel-reasons bottom sheet, where the mode picks the result.
 * Mode 0 resolves the cancel-reasons service and mode 1 resolves the session helper, both from the
 * Koin container for the sheet; any other mode returns the sheet itself.
 */
package app.cancelreasons;

import com.app.features.cancelreasons.CancelReasonsBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.common2.CommonUtils;
import app.di.CancelReasonsService;
import app.di.SessionHelper;

public final class CancelReasonsSheetProvider implements Function0 {
    public final int mode;
    public final CancelReasonsBottomSheet sheet;

    public CancelReasonsSheetProvider(CancelReasonsBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return CommonUtils.getKoinInstance(this.sheet).get(Reflection.getOrCreateKotlinClass(CancelReasonsService.class), null, null);
            }
            case 1: {
                return CommonUtils.getKoinInstance(this.sheet).get(Reflection.getOrCreateKotlinClass(SessionHelper.class), null, null);
            }
            // Modes above 1, and negative modes, return the sheet unchanged.
            default: {
                return this.sheet;
            }
        }
    }
}
