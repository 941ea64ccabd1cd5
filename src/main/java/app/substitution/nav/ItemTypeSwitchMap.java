/*
 * Lookup table from SubstitutionItemType ordinals to case numbers: ADDITIONAL_ITEM maps to 1,
 * REPLACEMENT_ITEM to 2, and any other constant keeps 0. A constant missing at run time is skipped
 * through NoSuchFieldError.
 */
package app.substitution.nav;

import com.app.features.substitution.models.SubstitutionItemType;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$app$features$substitution$models$SubstitutionItemType;

    static {
        int[] typeMap = new int[SubstitutionItemType.values().length];
        try {
            typeMap[SubstitutionItemType.ADDITIONAL_ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[SubstitutionItemType.REPLACEMENT_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$features$substitution$models$SubstitutionItemType = typeMap;
    }
}
