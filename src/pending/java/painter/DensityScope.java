package painter;

import units.Density;
import units.LayoutDirection;

/**
 * Supplies the density that ObservableDensityScope reads on every unit conversion.
 */
public interface DensityScope {
    long getSize();
    Density getDensity();
    LayoutDirection getLayoutDirection();
}
