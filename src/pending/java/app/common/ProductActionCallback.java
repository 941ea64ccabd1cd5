/*
 * Deferred action that asks the availability checker about one product when invoked. The callback
 * index is stored, but every index runs the same check and returns Unit.
 */
package app.common;

import com.app.ui.models.product.AppProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductActionCallback implements Function0 {
    public final int $callbackIndex;
    /**
     * The checker and the product are both captured at construction, and invoke passes that same
     * product on every call.
     */
    public final ProductAvailabilityChecker $product;
    public final AppProduct $appProduct;

    public ProductActionCallback(ProductAvailabilityChecker productAvailabilityChecker, AppProduct appProduct, int i) {
        this.$callbackIndex = i;
        this.$product = productAvailabilityChecker;
        this.$appProduct = appProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$callbackIndex) {
            case 0:
                this.$product.checkAvailability(this.$appProduct);
                return Unit.INSTANCE;
            default:
                this.$product.checkAvailability(this.$appProduct);
                return Unit.INSTANCE;
        }
    }
}
