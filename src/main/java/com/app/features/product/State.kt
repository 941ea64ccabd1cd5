/*
 * Defines the closed set of screen states for the product list: startup, first-page and paging
 * loads, success, failure, search suggestions and recent searches. Because the class is sealed, a
 * `when` over these states can be exhaustive. The consumer and mapper in this package react only
 * to LoadingData, LoadingMoreData and LoadingDataSuccess.
 */
package com.app.features.product

import app.result2.BaseState
import com.app.core.filters.ProductsFilters
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.PageInfo
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import app.error.ErrorInfo
import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct

sealed class State : BaseState() {
    object UnInitialized : State()
    object LoadingData : State()
    object LoadingSuggestions : State()
    /**
     * The mapper reads previousBoughtProducts from this state so it can reuse them instead of
     * requesting them again.
     */
    data class LoadingDataSuccess(
        val lastPageInfo: PageInfo,
        val products: ListMarker<AppProduct>,
        val filters: ProductsFilters,
        val totalProductsCount: Int,
        val quickFilters: List<AppCategory>,
        val brand: AppBrand?,
        val category: AppCategory?,
        val previousBoughtProducts: ListMarker<AppProduct>,
        val flashOffers: AppFlashSaleOffers?
    ) : State()

    /**
     * Carries the same fields as LoadingDataSuccess so the current page stays available while the
     * next page loads.
     */
    data class LoadingMoreData(
        val lastPageInfo: PageInfo,
        val products: ListMarker<AppProduct>,
        val filters: ProductsFilters,
        val totalProductsCount: Int,
        val quickFilters: List<AppCategory>,
        val brand: AppBrand?,
        val category: AppCategory?,
        val previousBoughtProducts: ListMarker<AppProduct>,
        val flashOffers: AppFlashSaleOffers?
    ) : State()

    /**
     * This is a plain class, so two failures with the same error compare unequal;
     * LoadingSuggestionFailed behaves the same way.
     */
    class LoadingDataFailed(val error: ErrorInfo) : State()
    /**
     * categoriesSuggestions defaults to empty when only product suggestions are supplied.
     */
    class LoadingSuggestionsSuccess(
        val query: String,
        val productsSuggestions: List<AppProduct>,
        val categoriesSuggestions: List<AppCategory> = emptyList()
    ) : State()

    class LoadingSuggestionFailed(val error: ErrorInfo) : State()
    class RecentSearches(val recentSearches: List<String>) : State()
}
