package com.app.features.filter

import androidx.lifecycle.Observer
import com.app.core.enums.ProductPageMode
import app.features.filter.BaseFilterFragment

class FilterFragment : BaseFilterFragment<FilterController>() {

    /**
     * The view model is fetched under the FilterFragment class name as its key, so each lookup
     * with this provider returns the same instance.
     */
    private val viewModel: FiltersViewModel by lazy<FiltersViewModel>(LazyThreadSafetyMode.NONE) {
        getViewModelProvider().get(FilterFragment::class.java.name, FiltersViewModel::class.java)
    }

    override val controller: FilterController by lazy {
        FilterController(
            onPriceRangeChanged = { minprice, maxPrice ->
                viewModel.onPriceRangeChanged(minprice, maxPrice)
            }, onSortOptionClicked = {
                viewModel.onSortOptionClicked(it)
            }, onSectionClickedListener = { attributeCode, isExpanded ->
                viewModel.onFilterSectionClicked(attributeCode, isExpanded)
            }, onOptionSelectedListener = { attributeCode, isSelected, value ->
                viewModel.onFilterOptionSelected(attributeCode, isSelected, value)
            }, onToggleClickedListener = { isSelected, attributeCode ->
                viewModel.onFilterOptionSelected(attributeCode, isSelected, "1")
            })
    }


    private val productPageModes = listOf(ProductPageMode.BY_SEARCH, ProductPageMode.BY_WISHLIST, ProductPageMode.BY_DEALS)


    override fun onViewBound() {
        viewModel.stateLiveData().observe(viewLifecycleOwner, Observer<FiltersState> {
            // Child 1 is shown only for Loaded; Refreshing and UnInitialized show child 0.
            binding!!.filterViewAnimator.displayedChild = if(it is FiltersState.Loaded) 1
            else 0
            controller.setData(it)
            if (it is FiltersState.Loaded) {
                binding!!.filterAppBar.title = it.filters.title + " (${it.totalProductsCount})"
                // The subtitle is updated only when the activity view model is neither a
                // SearchViewModel nor a ProductsViewModel.
                if(activityViewModel !is SearchViewModel && activityViewModel !is ProductsViewModel) listener.updateSubTitle(" (${it.totalProductsCount})")
            }
        })

        binding!!.filterAppBar.backButton.setOnClickListener {
            if (isFromDrawer) {
                closeDrawer()
            } else {
                // Leaving a search screen without applying clears its filters first.
                if (activityViewModel is SearchViewModel)
                    (activityViewModel as SearchViewModel).clearAllFilters()
                popBackStack()

            }

        }

        binding!!.filterAppBar.clearButton.setOnClickListener {
            viewModel.onClearAllButtonClicked()
        }

        binding!!.applyButton.setOnClickListener {
            // forwardTo is set before applyFilters reads the route. With a null route nothing is
            // applied. clearAll is false only when controllerTag contains "vendor_"; a null tag
            // gives true.
            route?.forwardTo = FragmentFactory.PRODUCTS_ROUTE
            route?.let {
                (activityViewModel as ITestSearchViewModel).applyFilters(viewModel.getChangedOptions(), it, controllerTag, clearAll = controllerTag?.contains("vendor_") != true)
            }

        }

    }


}
