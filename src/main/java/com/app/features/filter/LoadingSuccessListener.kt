/*
 * Turns a successful load result into an OnLoadingSuccess event. The result must be a Pair whose
 * first element is a PageInfo, or the casts throw. Its product count is sent with the filters
 * captured at construction.
 */
package com.app.features.filter

import io.reactivex.rxjava3.functions.Consumer
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo

class LoadingSuccessListener(private val presenter: FiltersViewModel, private val filters: ProductsFilters) : Consumer<Any> {
    override fun accept(data: Any) {
        val pair = data as Pair<*, *>
        val pageInfo = pair.first as PageInfo
        presenter.handleEvent(Event.OnLoadingSuccess(filters, pageInfo.totalProductsCount))
    }
}
