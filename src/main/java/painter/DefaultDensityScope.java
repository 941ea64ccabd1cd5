/*
 * Shared default DensityScope with unit density and font scale, left-to-right layout, and the same
 * packed size constant that PainterModifier compares against.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.DensityKt;

public final class DefaultDensityScope implements DensityScope {
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final Density getDensity() {
        return unitSize;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /**
     * The static fields initialize in order, so instance exists before unitSize is set; getDensity
     * reads unitSize only when it is called.
     */
    public static final DefaultDensityScope instance = new DefaultDensityScope();
    public static final Density unitSize = DensityKt.Density(1.0f, 1.0f);
}
