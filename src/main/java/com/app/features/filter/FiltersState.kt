/*
 * The filter screen's states: nothing loaded yet, filters loaded with a product count, or
 * refreshing while the earlier filters still render.
 */
package com.app.features.filter

import com.app.core.filters.ProductsFilters
import app.result2.BaseState

sealed class FiltersState : BaseState() {

    object UnInitialized : FiltersState()

    data class Loaded(@JvmField val filters: ProductsFilters, val totalProductsCount: Int) : FiltersState()

    data class Refreshing(@JvmField val filters: ProductsFilters, val totalProductsCount: Int) : FiltersState()
}
