/*
 * Builds a lookup table from ProductPageMode ordinals for switch statements in which HOME_CAROUSEL
 * is case 1. Every other ordinal reads 0.
 */
package app.cart.sync;

import com.app.core.enums.ProductPageMode;

public abstract class ProductPageModeMap {
    public static final int[] $SwitchMap$com$app$core$enums$ProductPageMode;

    static {
        int[] ordinals = new int[ProductPageMode.values().length];
        try {
            ordinals[ProductPageMode.HOME_CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$enums$ProductPageMode = ordinals;
    }
}
