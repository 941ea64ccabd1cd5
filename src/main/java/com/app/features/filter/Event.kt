/*
 * Inputs the filter view model handles. They cover starting with given filters and a product
 * count, load success with a new count, load failure with error details, a refresh, and filter
 * changes.
 */
package com.app.features.filter

import app.net.util.AppHelpers
import com.app.core.filters.ProductsFilters
import app.error.ErrorInfo

sealed class Event : AppHelpers() {

    class OnStart(val productFilters: ProductsFilters, val totalProductsCount: Int) : Event()

    class OnLoadingSuccess(val filters: ProductsFilters, val totalProductsCount: Int) : Event()

    class OnLoadingFailed(val error: ErrorInfo) : Event()

    class OnRefresh(val filters: ProductsFilters) : Event()

    class OnFiltersUpdated(val filters: ProductsFilters) : Event()

}
