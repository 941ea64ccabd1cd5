/*
 * Routes a clicked replacement product to one of four ProductReplacementEpoxyController actions
 * chosen by kind: 0 removes a replacement, 1 comments on a replacement, 2 removes an additional
 * item, and 3 or any other value comments on an additional item.
 */
package app.substitution.nav;

import com.app.features.substitution.ProductReplacementEpoxyController;
import com.app.ui.models.product.AppProduct;

import kotlin.jvm.functions.Function1;

public final class ProductReplacementClickHandler implements Function1 {
    public final int kind;
    public final ProductReplacementEpoxyController controller;

    public ProductReplacementClickHandler(ProductReplacementEpoxyController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an AppProduct.ReplacementProduct; any other type throws
        // ClassCastException before kind is examined.
        AppProduct.ReplacementProduct replacement = (AppProduct.ReplacementProduct) p1;
        switch (this.kind) {
            case 0:
                return ProductReplacementEpoxyController.removeReplacementItem(this.controller, replacement);
            case 1:
                return ProductReplacementEpoxyController.addCommentToReplacement(this.controller, replacement);
            case 2:
                return ProductReplacementEpoxyController.removeAdditionalItem(this.controller, replacement);
            default:
                return ProductReplacementEpoxyController.addCommentToAdditionalItem(this.controller, replacement);
        }
    }
}
