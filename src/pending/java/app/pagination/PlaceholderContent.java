/*
 * Two shared Compose lambda bodies that take the composer and the changed flags. Variant 0 draws a
 * text separator through InstrumentUtils, and variant 1 draws nothing. Both return Unit and skip
 * to the group end when the composer allows it.
 */
package app.pagination;

import app.instrument.InstrumentUtils;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent contentInstance = new PlaceholderContent(0);
    public static final PlaceholderContent placeholderInstance = new PlaceholderContent(1);
    // Selects which composable body this instance runs.
    public final int variant;

    public PlaceholderContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // The body is skipped only when the low two bits of the flags equal 2 and the
                    // composer is skipping. Flags of 6 (binary 110) qualify; flags of 7 do not,
                    // and then the separator is drawn. The ComposerImpl cast runs only after the
                    // bit test passes.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        InstrumentUtils.showTextSeparator(6, 2, 0L, composer, d_2.c);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
