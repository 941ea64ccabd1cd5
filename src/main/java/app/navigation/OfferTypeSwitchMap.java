/*
 * Maps each OfferType constant, by ordinal, to case numbers 1 to 4 for switch statements.
 * Constants that are unassigned or absent at runtime keep 0, which matches no case.
 */
package app.navigation;

import com.dalderel.magentocore.OfferType;

public abstract class OfferTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalderel$magentocore$OfferType;

    static {
        int[] map = new int[OfferType.values().length];
        try {
            map[OfferType.Deals.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OfferType.Product.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OfferType.Brand.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[OfferType.Category.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalderel$magentocore$OfferType = map;
    }
}
