/*
 * Fluent builder contract for an out-of-stock bottom view model: an id plus separate callbacks for
 * continue shopping and delete products, with each setter returning the builder so the calls
 * chain.
 */
package cart;

import kotlin.jvm.functions.Function0;

public interface OutOfStockBottomViewModelBuilder {
    OutOfStockBottomViewModelBuilder id(CharSequence charSequence);

    OutOfStockBottomViewModelBuilder onContinueShoppingCLicked(Function0 function0);

    OutOfStockBottomViewModelBuilder onDeleteProductsCLicked(Function0 function0);
}
