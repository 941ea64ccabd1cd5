/*
 * Function object that a composition calls with a composer and an integer of change flags; every
 * call draws a loading indicator with default arguments. The preset instances ZERO and ONE behave
 * the same, because case 0 and the default branch run identical code.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.util.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

    public static final PlaceholderContent ZERO;
    public static final PlaceholderContent ONE;
    public final int kind;

    static {
        PlaceholderContent zero = new PlaceholderContent(0);
        ZERO = zero;
        PlaceholderContent one = new PlaceholderContent(1);
        ONE = one;
    }

    public PlaceholderContent(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the flags decide skipping. A value of 2 means the inputs are
                // unchanged and no forced run was requested, so a skipping composer jumps to the
                // group end. Any other value draws the indicator.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    AppUiHelpers.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    AppUiHelpers.LoadingIndicator(0.0F, 0, 7, 0L, composer2, null);
                }
                return Unit.INSTANCE;
        }
    }
}
