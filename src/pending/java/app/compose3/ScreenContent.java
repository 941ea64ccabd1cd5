/*
 * Draws a single vector icon from a drawable resource, loaded through NavigationUtils.loadPainter,
 * with a modifier built from Modifier.Companion and 25f. Composition is skipped when the composer
 * allows it.
 */
package app.compose3;

import Fh.NavigationUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.components.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public static final ScreenContent INSTANCE = new ScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports it is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.Modifier.Companion, 25f);
            CommonComposables.VectorIcon(NavigationUtils.loadPainter(2131165472, 6, composer), modifier, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
