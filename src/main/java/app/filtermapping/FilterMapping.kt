package app.filtermapping

import app.catalog.model2.Filter
import app.catalog.model2.SortFields2
import app.catalog.model2.SortOptions
import app.filter.PriceRangeUIFilter
import app.filter.UISort
import app.filter.UISortOption
import app.product.ProductPageModeValue
import com.app.core.filters.ProductsFilters

/**
 * The server's sort options as the listing's sort, keeping the current choice when the server still
 * offers it; without options from the server the current sort stays.
 */
fun SortOptions?.mergeSort(current: UISort): UISort {
    val fields = this as? SortFields2 ?: return current
    val options = fields.options.map { UISortOption(it.label, it.value, ProductPageModeValue.ASC) }
    return UISort(
        fields.defaultOption,
        options,
        current.expanded,
        current.selectedOption?.takeIf { selected -> options.any { it.value == selected.value } },
    )
}

/**
 * The price filter's range from its options' "from_to" values, with the bounds chosen so far;
 * null for every other filter.
 */
fun Filter.toPriceRangeFilter(current: ProductsFilters): PriceRangeUIFilter? {
    if (attributeCode != "price") return null
    val bounds = options.filterNotNull().flatMap { it.value.split('_') }.mapNotNull { it.toFloatOrNull() }
    val selected = current.priceRangeFilter?.priceRangeFilter
    return PriceRangeUIFilter(bounds.minOrNull() ?: 0f, bounds.maxOrNull() ?: 0f, selected?.selectedPriceFrom, selected?.selectedPriceTo)
}
