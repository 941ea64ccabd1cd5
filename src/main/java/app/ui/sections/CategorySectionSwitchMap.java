/*
 * Builds a table once, when the class loads, that maps each CategorySection ordinal to a case
 * label from 1 to 3, so a switch can branch on the enum through this array. An ordinal with no
 * listed constant keeps the default 0.
 */
package app.ui.sections;

import com.dalderel.magentocore.CategorySection;

// Maps CategorySection ordinals to switch case labels.
public abstract class CategorySectionSwitchMap {
    public static final int[] $SwitchMap$com$dalderel$magentocore$CategorySection;

    static {
        // Sizing by values().length gives every constant, listed or not, a slot.
        int[] is = new int[CategorySection.values().length];
        try {
            is[CategorySection.NonElectronics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CategorySection.Electronics.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CategorySection.Clothing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalderel$magentocore$CategorySection = is;
    }
}
