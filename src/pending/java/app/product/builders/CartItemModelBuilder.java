/*
 * Fluent builder contract for a cart line-item model. Each setter stores one property (product,
 * quantity, stock status, amount left in stock, note, limited-quantity flag) or one click or input
 * callback, and returns the builder so that calls can be chained.
 */
package app.product.builders;

import shop.input.StockStatus;

import com.app.ui.models.product.AppProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CartItemModelBuilder {
    CartItemModelBuilder addCommentClicked(Function1 listener);

    CartItemModelBuilder eCartQty(float quantity);

    CartItemModelBuilder eStockStatus(StockStatus stockStatus);

    /**
     * Takes the id as a varargs list of numbers rather than as a single CharSequence.
     */
    CartItemModelBuilder id(Number... ids);

    CartItemModelBuilder leftInStock(float amount);

    CartItemModelBuilder manualInputCallback(AddressViewModel callback);

    CartItemModelBuilder note(String note);

    CartItemModelBuilder onDecrementClicked(Function2 listener);

    CartItemModelBuilder onIncrementClicked(Function2 listener);

    CartItemModelBuilder onItemClicked(Function1 listener);

    CartItemModelBuilder onRemoveClicked(Function1 listener);

    CartItemModelBuilder product(AppProduct.ReplacementProduct product);

    CartItemModelBuilder showLimitedQty(boolean show);
}
