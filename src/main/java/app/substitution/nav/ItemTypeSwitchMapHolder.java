/*
 * Builds the same SubstitutionItemType table as ItemTypeSwitchMap: ADDITIONAL_ITEM is at 1,
 * REPLACEMENT_ITEM at 2 and other constants at 0. Any constant missing at run time is skipped
 * without failing.
 */
package app.substitution.nav;

import com.app.features.substitution.models.SubstitutionItemType;

public abstract class ItemTypeSwitchMapHolder {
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
