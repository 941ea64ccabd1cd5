/*
 * Handles a successful Rx load. It takes the second element of the Quadruple as the fetched
 * products, turns it into an immutable list and sends OnLoadingDataSuccess.
 */
package com.app.features.compare_products.bottom_sheet

import io.reactivex.rxjava3.functions.Consumer
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import app.util.AppUtils

class LoadedResultConsumer(
    val viewModel: CompareBottomSheetViewModel
) : Consumer<Any> {
    override fun accept(result: Any) {
        // Only the second element is used. A result that is not a Quadruple throws here, and the
        // element types are not checked until the products are read.
        val fetchedCompareProducts = (result as Quadruple<*, *, *, *>).second as Iterable<AppProduct>
        val event = CompareSheetEvent.OnLoadingDataSuccess(AppUtils.toImmutableList(fetchedCompareProducts))
        viewModel.handleEvent(event)
    }
}
