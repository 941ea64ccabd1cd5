/*
 * Kotlin no-argument action bound to one ProductItemEpoxyModel, with kind choosing what runs. Kind
 * 0 reports a click and kind 1 a removal through the model's ProductCallback. Kind 2 logs an
 * add-to-cart at the product's next quantity and passes that quantity on, and every other kind
 * does the same with the previous quantity. Each path returns Unit, so callers get nothing beyond
 * the side effects.
 */
package app.dispatch;

import com.app.core.epoxy.ProductItemEpoxyModel;
import com.app.ui.models.product.AppProduct;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductItemAction implements Function0 {
    public final int kind;
    public final ProductItemEpoxyModel model;

    public ProductItemAction(ProductItemEpoxyModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:{
                ProductItemEpoxyModel itemModel = this.model;
                itemModel.getCallback().onProductClicked(itemModel.getProduct());
                return Unit.INSTANCE;
            }

            case 1:{
                ProductItemEpoxyModel itemModel = this.model;
                itemModel.getCallback().onProductRemoved(itemModel.getProduct());
                return Unit.INSTANCE;
            }

            case 2:{
                ProductItemEpoxyModel itemModel = this.model;
                AnalyticsTracker analytics = itemModel.getAnalyticsService();
                AppProduct product = itemModel.getProduct();
                // The quantity is logged first and then handed to the callback. The analytics
                // service must be an AnalyticsTracker, or the cast throws.
                float nextQuantity = itemModel.getProduct().getNextQuantity();
                ((AnalyticsTracker) analytics).logAddToCart(product, nextQuantity);
                // The callback's quantity comes from a second getNextQuantity() call, not from the
                // nextQuantity local, so the logged and delivered values match only if the product
                // answers the same both times.
                itemModel.getCallback().onQuantityChanged(itemModel.getProduct(), itemModel.getProduct().getNextQuantity());
                return Unit.INSTANCE;
            }
            // Covers kind 3 upward and any negative kind alike, since no case checks the value.
            default: {
                ProductItemEpoxyModel itemModel = this.model;
                AnalyticsTracker analytics = itemModel.getAnalyticsService();
                AppProduct product = itemModel.getProduct();
                float previousQuantity = itemModel.getProduct().getPreviousQuantity();
                ((AnalyticsTracker) analytics).logAddToCart(product, previousQuantity);
                itemModel.getCallback().onQuantityChanged(itemModel.getProduct(), itemModel.getProduct().getPreviousQuantity());
                return Unit.INSTANCE;
            }
        }
    }

}
