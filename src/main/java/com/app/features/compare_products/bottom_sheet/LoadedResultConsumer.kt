package com.app.features.compare_products.bottom_sheet

import io.reactivex.rxjava3.functions.Consumer as c_2
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import app.util.AppUtils as h_2

class LoadedResultConsumer(
    val viewModel: CompareBottomSheetViewModel
) : c_2<Any> {
    override fun accept(result: Any) {
        // Expects a Quadruple whose second item is iterable; any other shape throws
        // ClassCastException.
        val fetchedCompareProducts = (result as Quadruple<*, *, *, *>).second as Iterable<AppProduct>
        val event = CompareSheetEvent.OnLoadingDataSuccess(h_2.toImmutableList(fetchedCompareProducts))
        viewModel.handleEvent(event)
    }
}
