/*
 * Takes a successful load result, a pair of a product ListMarker and a list of labelled
 * AttributesModel entries, and sends it to the view model as one OnLoadingSuccess event. The
 * products are converted with toCompareProducts and the attribute list with toImmutableSet.
 */
package com.app.features.compare_products.listing

import extensions.toCompareProducts
import extensions.toImmutableSet
import io.reactivex.rxjava3.functions.Consumer
import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct

class LoadingSuccessMapper(private val listener: CompareProductsListingViewModel) :
    Consumer<Pair<ListMarker<AppProduct>, List<Pair<String, AttributesModel>>>> {

    override fun accept(it: Pair<ListMarker<AppProduct>, List<Pair<String, AttributesModel>>>) {
        listener.handleEvent(
            CompareProductEvent.OnLoadingSuccess(
                products = it.first.toCompareProducts(),
                attributes = it.second.toImmutableSet()
            )
        )
    }
}
