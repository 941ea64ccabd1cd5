/*
 * Builds the filter screen's list from a FiltersState. A sort section comes first, then one row
 * per visible filter, with separators between rows. Price filters get a price range section.
 * Filters with a "1" or "yes" option among at most two options get a toggle, and all others get an
 * expandable option section. Every user action goes straight to the constructor's callbacks, and
 * the controller keeps no filter state of its own, so each rebuild shows only the state passed in.
 */
package com.app.features.filter

import sort.SortFieldRegistry
import com.airbnb.epoxy.TypedEpoxyController
import com.app.core.filters.ProductsFilters
import com.app.features.filter.epoxy_models.FilterPriceSectionModel_
import com.app.features.filter.epoxy_models.FilterSectionModel_
import com.app.features.filter.epoxy_models.FilterSortOptionsModel_
import com.app.features.filter.epoxy_models.FilterToggleModel_
import com.app.features.filter.epoxy_models.LineSeparatorModel_
import app.filter.UIFilter
import app.filter.UISortOption

class FilterController(
    private val onPriceRangeChanged: (minPrice: Float, maxPrice: Float) -> Unit,
    val onSortOptionClicked: (sortOption: UISortOption) -> Unit,
    private val onSectionClickedListener: (code: String, expanded: Boolean) -> Unit,
    private val onOptionSelectedListener: (code: String, selected: Boolean, value: String) -> Unit,
     private val onToggleClickedListener: (Boolean, String) -> Unit
) : TypedEpoxyController<FiltersState>() {

    /**
     * Loaded and Refreshing render the same way, so the list stays visible during a refresh.
     * UnInitialized adds no models and leaves the list empty.
     */
    override fun buildModels(state: FiltersState) {
        when (state) {
            is FiltersState.Loaded -> {
                renderFilters(state.filters)
            }
            FiltersState.UnInitialized -> {
            }
            is FiltersState.Refreshing -> {
                renderFilters(state.filters)
            }
        }
    }

    private fun renderFilters(productsFilter: ProductsFilters) {

        // The sort section always comes first, under a fixed id, whatever filters follow.
        FilterSortOptionsModel_()
            .id("filter_sort_section")
            .sort(productsFilter.sort)
            .selectedSortOption(productsFilter.sort.selectedOption)
            .onSortClicked { onSortOptionClicked(it!!) }
            .addTo(this)

        // Hides filters whose only option is "0" or "no". For example, a filter with the single
        // option "no" is dropped, while one with "no" and "yes" stays. The indexes below count
        // only these visible filters.
        val visibleFilters = productsFilter.filters.filterNot { it.options.size == 1 && (it.options.first().value == "0" || it.options.first().value == "no") }
        visibleFilters.forEachIndexed { index, filter ->
            val isPriceFilter = filter.attributeCode == "price"
            val attributeCode = filter.attributeCode
            if (isPriceFilter) {
                FilterPriceSectionModel_()
                    .id(attributeCode)
                    .let {
                        // A price filter must carry a priceRangeFilter; a null one throws a
                        // NullPointerException here.
                        val priceRangeFilter = filter.priceRangeFilter!!
                        it.minPrice(priceRangeFilter.priceFrom)
                        it.maxPrice(priceRangeFilter.priceTo)
                        it.isSectionExpanded(filter.expanded)
                        it.attributeCode(attributeCode)
                        val selectedPriceFrom = priceRangeFilter.selectedPriceFrom
                        val selectedPriceTo = priceRangeFilter.selectedPriceTo
                        // The selection is set only when both ends exist, and it is clamped into
                        // the available bounds. For example, bounds 10..100 with a selection of
                        // 5..120 give (10, 100).
                        if (selectedPriceFrom != null && selectedPriceTo != null) {
                            val selectedPriceRange =
                                Pair(selectedPriceFrom.coerceAtLeast(priceRangeFilter.priceFrom), selectedPriceTo.coerceAtMost(priceRangeFilter.priceTo))
                            it.selectedPrices(selectedPriceRange)
                        }
                        it.onPriceRangeChanged { from, to -> onPriceRangeChanged(from, to) }
                        it.sectionClickListener { code, expanded -> onSectionClickedListener(code!!, expanded!!) }
                        it.addTo(this)
                    }
            } else {
                // The membership result is not used for choosing the layout.
                SortFieldRegistry.attributeCodes.contains(attributeCode)
                // One or two options with at least one "1" or "yes" become a toggle, as with
                // options "0" and "1". Three options, or two with neither value, fall through to a
                // full section.
                if (filter.options.size <=2 && filter.options.isNotEmpty()
                    && (filter.options.any { it.value == "1" || it.value == "yes" })) {
                    // The toggle reports the option's own attribute code with the selection flag,
                    // in (selected, code) order.
                    FilterToggleModel_()
                        .id(attributeCode)
                        .option(filter)
                        .onOptionSelection {isSelected, option ->
                            onToggleClickedListener(isSelected!!,option.attributeCode)
                        }
                        .addTo(this)
                }else {
                    addFilterSection(filter, productsFilter)
                }
            }

            // Adds a separator after every visible filter except the last. Its id embeds the
            // attribute code so it stays unique among the models.
            if (index != visibleFilters.size - 1) {
                LineSeparatorModel_().id("filter_separator_$attributeCode").addTo(this)
            }
        }
    }


    /**
     * The option callback tags each selection with this filter's attribute code, captured here,
     * because the model reports only the flag and the value.
     */
    private fun addFilterSection(filterModel: UIFilter, productsFilter: ProductsFilters) {
        FilterSectionModel_()
            .id(filterModel.attributeCode)
            .expanded(filterModel.expanded)
            .sectionName(filterModel.label)
            .attributeCode(filterModel.attributeCode)
            .selectedOptionsValues(filterModel.selectedOptionsValues)
            .options(filterModel.options)
            .sectionClickListener { code, expanded -> onSectionClickedListener(code!!, expanded!!) }
            .onOptionSelection { isSelected, value ->
                onOptionSelectedListener(
                    filterModel.attributeCode,
                    isSelected!!,
                    value!!
                )
            }
            .addTo(this)


    }
}
