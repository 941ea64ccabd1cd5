/*
 * Builds a table indexed by ProductPageMode ordinal that numbers the same eight modes as
 * ProductPageModeMappingAlt, but in a different order. For example, BY_FLASH_SALE reads 8 here and
 * 2 there, and BY_WISHLIST reads 5 here and 8 there. Values from the two tables cannot be swapped.
 */
package app.analytics3;

import com.app.core.enums.ProductPageMode;

public abstract class ProductPageModeWishlistMapping {
    public static final int[] $SwitchMap$com$app$core$enums$ProductPageMode;

    static {
        // Each ordinal starts at 0. A try block that hits NoSuchFieldError leaves that slot
        // unassigned instead of aborting the static initializer.
        int[] iArr = new int[ProductPageMode.values().length];
        try {
            iArr[ProductPageMode.BY_CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_BRAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_CATEGORY_DEALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_DEALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_WISHLIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.HOME_CAROUSEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_SEARCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductPageMode.BY_FLASH_SALE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$app$core$enums$ProductPageMode = iArr;
    }
}
