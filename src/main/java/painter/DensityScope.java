/*
 * Supplies a packed size, a Density and a layout direction to drawing code.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope {
    long getSize();
    Density getDensity();
    LayoutDirection getLayoutDirection();
}
