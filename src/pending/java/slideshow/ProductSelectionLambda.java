/*
 * Captures elevation, shape, a click callback and colors so that AppUtils.clickableImage can be
 * called later as a two-argument Compose function with a Composer and flags.
 */
package slideshow;

import app.collections.view.ListMarker;
import app.ui.components.AppUtils;
import app.ui.layout.LayoutStyle;
import androidx.compose.runtime.Composer;
import app.ui.runtime.EventFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSelectionLambda implements Function2 {
    public final float elevation;
    public final ListMarker shape;
    public final Function1 onClick;
    public final LayoutStyle colors;

    public ProductSelectionLambda(float elevation, ListMarker shape, Function1 onClick, LayoutStyle colors, int i) {
        this.elevation = elevation;
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Changed flags are computed from the constant 1 through EventFlags.update, not from the
        // flags argument, which is only cast to Integer.
        int changedFlags = EventFlags.update(1);
        AppUtils.clickableImage(this.elevation, this.shape, this.onClick, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
