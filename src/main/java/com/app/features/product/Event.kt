/*
 * Lists the events a product-listing screen handles. Object events mark start, paging, refresh,
 * typing and search clicks, while classes carry recent searches, suggestions, a loading error or
 * loaded data. Because Event is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.app.features.product

import app.collections.view.CollectionMarker
import app.collections.view.ListMarker
import app.error.ErrorInfo
import app.net.util.AppHelpers
import com.app.core.filters.ProductsFilters
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.PageInfo
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct

internal sealed class Event : AppHelpers() {
    object OnStart : Event()
    object OnLoadMore : Event()
    object OnRefresh : Event()
    object OnStartTyping : Event()
    object OnClickSearch : Event()
    /**
     * Takes a mutable ArrayList, so later changes by its holder are visible through this event.
     */
    class OnShowRecentSearches(val recentSearches: ArrayList<String>) : Event()
    /**
     * Pairs the suggestion lists with the query they belong to.
     */
    class OnLoadingSuggestionsSuccess(val query: String, val productsSuggestions: List<AppProduct>, val categoriesSuggestions: List<AppCategory>) : Event()
    class OnLoadingFailed(val error: ErrorInfo) : Event()
    /**
     * Carries one load result together: total count, active filters, paging info, optional flash
     * sale, category and brand, and the product lists.
     */
    class OnLoadingSuccess(
        val count: Int,
        val filters: ProductsFilters,
        val flashSaleOffers: AppFlashSaleOffers?,
        val lastPageInfo: PageInfo,
        val category: AppCategory?,
        val brand: AppBrand?,
        val categories: List<AppCategory>,
        val newProducts: ListMarker<AppProduct>,
        val previousBoughtProducts: ListMarker<AppProduct>,
    ) : Event()

    /**
     * As a data class, two instances are equal when both collections are equal, while the other
     * events compare by identity.
     */
    data class OnProductsUpdated(val products: CollectionMarker<AppProduct>, val previousBoughtProducts: CollectionMarker<AppProduct>) : Event()

    class OnFlashSaleDataUpdated protected constructor() : Event()
}
