/*
 * Bundles what one products page shows: page info, the product and previously bought lists,
 * categories, active filters, and an optional brand, category and flash sale.
 */
package com.app.core.models

import com.app.core.filters.ProductsFilters
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import app.collections.view.ListMarker
import app.compare4.Optional
import com.app.core.models.AppFlashSaleOffers as AppFlashSale
import com.app.ui.models.product.AppProduct as PreviousProductItem

/**
 * appBrand is nullable while appCategory and flashSale use Optional, so absence is checked
 * differently for each.
 */
data class ProductsPageData(
    val pageInfo: PageInfo,
    val appProductList: ListMarker<AppProduct>,
    val appCategoryList: List<AppCategory>,
    val productsFilters: ProductsFilters,
    val appBrand: AppBrand?,
    val appCategory: Optional<AppCategory>,
    val previouslyBoughtProductItems: ListMarker<PreviousProductItem>,
    val flashSale: Optional<AppFlashSale>,
)
