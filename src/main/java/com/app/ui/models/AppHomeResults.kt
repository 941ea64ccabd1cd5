/*
 * Converts a HomeResults page into the UI model. Each home item is mapped using the shared
 * categories, brands, recently viewed products, about blocks and delivery and quantity settings.
 * The items are then ordered by sortOrder and paired with the page's paging data.
 */
package com.app.ui.models

import app.home2.HomeResults
import app.collections.view.ListMarker
import com.app.core.models.PageInfo
import com.app.ui.models.product.AppBrand

data class AppHomeResults(var homeItems: List<AppHomeItem>, val pageInfo: PageInfo) {
    companion object {
        const val CAROUSEL = "carousel"
        const val BANNER = "banner"
        const val BRANDS = "brands"
        const val CATEGORIES = "categor"
        const val PRODUCT = "product"
        const val DEALS = "deals"
        const val RECENTLY_VIEWED = "recent"
        const val ABOUT = "about"

        fun map(
                data: HomeResults,
                categories: List<AppCategory>,
                brands: List<AppBrand>,
                recentlyViewed: ListMarker<com.app.ui.models.product.AppProduct>,
                electronicsDeliveryDays: Int,
                limitedQuantityThreshold: Int,
                limitedQuantityText: String
        ): AppHomeResults {
            val homeItems = data.homeItems.map {
                // A null aboutBlocks gives an empty list. The blocks are mapped and sorted by
                // sortOrder again for each home item, so every item receives an equal ordered
                // list.
                val aboutBlocks = data.aboutBlocks?.map { it.map() }?.sortedBy { it.sortOrder } ?: listOf()
                it.map(categories, brands, recentlyViewed, aboutBlocks, electronicsDeliveryDays, limitedQuantityThreshold, limitedQuantityText)
            }.sortedBy { it.sortOrder }
            return AppHomeResults(homeItems, PageInfo(data.currentPage, data.pageSize, data.totalPages, 0))
        }
    }
}
