/*
 * Fluent builder contract for a cart product row; every setter returns the builder so calls chain.
 * It carries the product, its cart quantity, stock status, remaining stock, a limited-quantity
 * flag and text, and a note. Item, remove and comment callbacks take one argument, increment and
 * decrement callbacks take two, and manual quantity entry goes through a QuantityCallback.
 */
package app.cart.listeners;

import shop.input.StockStatus;
import com.app.ui.models.product.AppProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CartProductModelBuilder {
	public abstract CartProductModelBuilder addCommentClicked(Function1 function1);

	public abstract CartProductModelBuilder eCartQty(float f);

	public abstract CartProductModelBuilder eStockStatus(StockStatus stockStatus);

	public abstract CartProductModelBuilder id(CharSequence charSequence);

	public abstract CartProductModelBuilder leftInStock(float f);

	public abstract CartProductModelBuilder limitedQtyText(String str);

	public abstract CartProductModelBuilder manualInputCallback(QuantityCallback quantityCallback);

	public abstract CartProductModelBuilder note(String str);

	public abstract CartProductModelBuilder onDecrementClicked(Function2 function2);

	public abstract CartProductModelBuilder onIncrementClicked(Function2 function2);

	public abstract CartProductModelBuilder onItemClicked(Function1 function1);

	public abstract CartProductModelBuilder onRemoveClicked(Function1 function1);

	public abstract CartProductModelBuilder product(AppProduct.CartProduct cartProduct);

	public abstract CartProductModelBuilder showLimitedQty(boolean z);
}
