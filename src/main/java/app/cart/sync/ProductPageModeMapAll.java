/*
 * Builds a lookup table from each ProductPageMode ordinal to a case number for switch statements.
 * It lists eight modes: BY_CATEGORY 1, BY_BRAND 2, BY_DEALS 3, BY_CATEGORY_DEALS 4, BY_FLASH_SALE
 * 5, BY_SEARCH 6, BY_WISHLIST 7 and HOME_CAROUSEL 8.
 */
package app.cart.sync;

import com.app.core.enums.ProductPageMode;

public abstract class ProductPageModeMapAll {
    public static final int[] $SwitchMap$com$app$core$enums$ProductPageMode;

    static {
        // Sized by the enum, so an ordinal not listed below reads 0.
        int[] ordinals = new int[ProductPageMode.values().length];
        // Each entry is guarded on its own, so a mode missing at run time leaves only its own slot
        // at 0.
        try {
            ordinals[ProductPageMode.BY_CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_BRAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_DEALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_CATEGORY_DEALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_FLASH_SALE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_SEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_WISHLIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.HOME_CAROUSEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$ProductPageMode = ordinals;
    }
}
