/*
 * Builds a lookup table from CategorySection ordinals to small case numbers for switch statements:
 * Electronics 1, Clothing 2, NonElectronics 3.
 */
package app.cart.sync;

import com.dalderel.magentocore.CategorySection;

public abstract class CategorySectionMap {
    public static final int[] $SwitchMap$com$dalderel$magentocore$CategorySection;

    static {
        // The array is as long as the enum, so every ordinal has a slot, and any constant not
        // listed below reads as 0.
        int[] ordinals = new int[CategorySection.values().length];
        // Each entry is guarded on its own, so if a listed constant is absent from the enum at run
        // time, only its slot stays 0 and class initialization still succeeds.
        try {
            ordinals[CategorySection.Electronics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CategorySection.Clothing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CategorySection.NonElectronics.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalderel$magentocore$CategorySection = ordinals;
    }
}
