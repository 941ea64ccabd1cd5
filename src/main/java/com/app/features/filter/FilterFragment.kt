/*
 * Hosts the filter screen. It lazily builds a FiltersViewModel and a FilterController whose
 * callbacks forward every list interaction to that view model. Once the view is bound, it observes
 * the view model's events for the view's lifetime and attaches click handlers to the app bar icon
 * and the apply button.
 */
package com.app.features.filter

import androidx.lifecycle.Observer
import com.app.core.enums.ProductPageMode
import app.features.filter.BaseFilterFragment
import app.features.filter.FilterClickListener
import app.features.filter.FilterFragmentArgs
import app.features.filter.FilterFragmentLambda
import app.giftcards.reviewandpay.ViewModelSupplier
import app.map.CallbackDispatcher
import app.ui.address.DeleteAddressLazyProvider

class FilterFragment : BaseFilterFragment<FilterController>() {

    /** The screen's arguments: the listing's filters and its product count. */
    val argsLazy = lazy { FilterFragmentLambda(this, 1).invoke() as FilterFragmentArgs }

    /**
     * The view model comes from TheApp's Koin graph in this fragment's store, with the arguments'
     * filters and count as its parameters.
     */
    val viewModel: FiltersViewModel by lazy<FiltersViewModel>(LazyThreadSafetyMode.NONE) {
        ViewModelSupplier(this, DeleteAddressLazyProvider(this, 5), FilterFragmentLambda(this, 0), 15).invoke() as FiltersViewModel
    }

    /**
     * Built on first use. The callbacks reach the view model only when they fire, so creating the
     * controller does not by itself create the view model.
     */
    val controller: FilterController by lazy {
        FilterController(
            onPriceRangeChanged = { minprice, maxPrice ->
                viewModel.onPriceRangeSelected(minprice, maxPrice)
            }, onSortOptionClicked = {
                viewModel.onSortClicked(it)
            }, onSectionClickedListener = { attributeCode, isExpanded ->
                viewModel.onSectionExpandClicked(attributeCode, isExpanded)
            }, onOptionSelectedListener = { attributeCode, isSelected, value ->
                viewModel.onOptionSelected(attributeCode, isSelected, value)
            }, onToggleClickedListener = { isSelected, attributeCode ->
                viewModel.onToggledClicked(isSelected, attributeCode)
            })
    }

    /**
     * Returns the same lazy instance, so the base class and this fragment share one controller.
     */
    override fun createController() = controller


    private val productPageModes = listOf(ProductPageMode.BY_SEARCH, ProductPageMode.BY_WISHLIST, ProductPageMode.BY_DEALS)


    override fun onViewBound() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and resumes
        // on a new view. Each event is handed to a CallbackDispatcher.
        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer<Any> { CallbackDispatcher(this, 29).invoke(it) })
        // binding!! requires the view binding to be set whenever onViewBound runs.
        binding!!.appBar.icon.setOnClickListener(FilterClickListener(this, 0))
        binding!!.applyButton.setOnClickListener(FilterClickListener(this, 2))
    }


}
