/*
 * Builds a lookup table from ProductPageMode ordinals to case numbers for switch statements. Its
 * numbering starts at BY_BRAND 1 and ends at BY_CATEGORY 8.
 */
package app.cart.sync;

import com.app.core.enums.ProductPageMode;

public abstract class ProductPageModeMapBrand {
    public static final int[] $SwitchMap$com$app$core$enums$ProductPageMode;

    static {
        // Sized by the enum, so any unlisted ordinal reads 0.
        int[] ordinals = new int[ProductPageMode.values().length];
        // A switch reading this table must use these numbers. For example, BY_BRAND is case 1 and
        // BY_CATEGORY is case 8 here. Each entry is guarded on its own, so a missing mode leaves
        // only its slot at 0.
        try {
            ordinals[ProductPageMode.BY_BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_CATEGORY_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_DEALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_WISHLIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.HOME_CAROUSEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_FLASH_SALE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_CATEGORY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$ProductPageMode = ordinals;
    }
}
