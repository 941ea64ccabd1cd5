/*
 * Carries the product page's mode, filters, sort and optional scope keys as one parcelable value.
 */
package com.app.core.filters

import android.os.Parcelable
import app.filter.UIFilter
import app.filter.UISort
import com.app.core.enums.ProductPageMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsFilters(
    val mode: ProductPageMode,
    val filters: List<UIFilter>,
    val sort: UISort,
    val categoryId: String?,
    val brandId: String?,
    val searchQuery: String?,
    val subCategoryId: String?,
    val carouselCode: String? = null,
) : Parcelable {
    /**
     * First filter whose attribute code is "price"; null when the list holds none.
     */
    val priceRangeFilter: UIFilter?
        get() = filters.find { it.attributeCode == "price" }
}
