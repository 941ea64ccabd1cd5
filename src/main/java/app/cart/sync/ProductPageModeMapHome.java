/*
 * Builds a lookup table from ProductPageMode ordinals for switch statements: HOME_CAROUSEL is case
 * 1, BY_WISHLIST is case 2, and every other ordinal reads 0.
 */
package app.cart.sync;

import com.app.core.enums.ProductPageMode;

public abstract class ProductPageModeMapHome {
    public static final int[] $SwitchMap$com$app$core$enums$ProductPageMode;

    static {
        int[] ordinals = new int[ProductPageMode.values().length];
        try {
            ordinals[ProductPageMode.HOME_CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPageMode.BY_WISHLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$ProductPageMode = ordinals;
    }
}
