/*
 * Wraps a FlowCollector so that each FetchProductsResult is sent downstream as a Triple of page
 * info, products and an updated copy of the current ProductsFilters. The kind, fixed at
 * construction, picks the branch for every value. Both branches merge the result's sort with the
 * current sort. Only the non-zero branch maps the result's filters into UIFilter items, carrying
 * over expanded state and selected values from the current filter with the same attribute code.
 */
package app.cart.sync

import app.catalog.model2.Filter
import app.filter.UIFilter
import app.filter.UIFilterOption
import app.filtermapping.mergeSort
import app.filtermapping.toPriceRangeFilter
import com.app.core.filters.ProductsFilters
import com.app.core.models.FetchProductsResult
import kotlinx.coroutines.flow.FlowCollector

class ProductsFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val filters: ProductsFilters,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Suspends until the downstream collector has taken the Triple, so the upstream flow waits on
     * it.
     */
    override suspend fun emit(value: Any?) {
        // Kind 0 clears the filters; any other kind rebuilds them from the result
        when (kind) {
            0 -> {
                // Any value that is not a FetchProductsResult throws ClassCastException here, and
                // the same holds in the other branch.
                val source = value as FetchProductsResult
                downstream.emit(
                    Triple(
                        source.pageInfo,
                        source.products,
                        filters.copy(
                            filters = emptyList(),
                            sort = source.sort.mergeSort(filters.sort),
                        ),
                    ),
                )
            }
            else -> {
                val source = value as FetchProductsResult
                downstream.emit(
                    Triple(
                        source.pageInfo,
                        source.products,
                        filters.copy(
                            filters = (source.filters as Iterable<*>).map { filter ->
                                val filter = filter as Filter
                                // Null options are dropped. A filter with no match in the current
                                // list starts collapsed with no selections: if the current list
                                // holds only "color", a new "size" filter gets expanded false and
                                // an empty selection, while "color" keeps its state.
                                UIFilter(
                                    attributeCode = filter.attributeCode,
                                    count = filter.count,
                                    label = filter.label,
                                    expanded = filters.filters.find { it.attributeCode == filter.attributeCode }?.expanded
                                        ?: false,
                                    options = filter.options.filterNotNull().map { option ->
                                        UIFilterOption(
                                            count = option.count,
                                            label = option.label,
                                            value = option.value,
                                        )
                                    },
                                    selectedOptionsValues = filters.filters.find { it.attributeCode == filter.attributeCode }?.selectedOptionsValues
                                        ?: listOf(),
                                    priceRangeFilter = filter.toPriceRangeFilter(this@ProductsFilterCollector.filters),
                                )
                            },
                            sort = source.sort.mergeSort(filters.sort),
                        ),
                    ),
                )
            }
        }
    }
}
