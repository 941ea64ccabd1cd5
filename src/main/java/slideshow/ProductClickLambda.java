/*
 * Adapts a one-argument product click callback into a no-argument function. Invoking it passes the
 * stored product to the callback and returns Unit.
 */
package slideshow;

import com.app.ui.models.product.AppProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickLambda implements Function0 {
    public final int variant;
    public final Function1 onProductClick;
    public final AppProduct product;

    /**
     * The three values are captured at construction and read on each invoke, so one instance can
     * be invoked repeatedly with the same product.
     */
    public ProductClickLambda(Function1 onProductClick, AppProduct product, int variant) {
        this.variant = variant;
        this.onProductClick = onProductClick;
        this.product = product;
    }

    /**
     * The switch yields the same call for every variant. For example, variant 7 reaches the
     * default branch and still calls onProductClick with product. The callback's return value is
     * discarded and Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke() {
        // Every variant passes the product to the click callback
        switch (this.variant) {
            case 0:
                this.onProductClick.invoke(this.product);
                return Unit.INSTANCE;
            case 1:
                this.onProductClick.invoke(this.product);
                return Unit.INSTANCE;
            case 2:
                this.onProductClick.invoke(this.product);
                return Unit.INSTANCE;
            case 3:
                this.onProductClick.invoke(this.product);
                return Unit.INSTANCE;
            default:
                this.onProductClick.invoke(this.product);
                return Unit.INSTANCE;
        }
    }
}
