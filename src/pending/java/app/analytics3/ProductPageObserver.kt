/*
 * Turns values from the product page's callbacks into view and view-model updates on a
 * ProductPageFragment, with one instance per callback chosen by an integer mode. invoke casts the
 * incoming Any? to the type its mode expects: category actions, categories, search text, a
 * recent-search index, a screen State, a SideEffect or search suggestions. A value of the wrong
 * type throws ClassCastException. Several branches dereference fragment.binding with !!, so they
 * throw NullPointerException if the binding is null. The State branch adjusts refresh, search
 * progress and host bars, then forwards the state to the page's Epoxy controller.
 */
package app.analytics3

import android.view.View
import androidx.core.content.ContextCompat
import app.catalog.filter.BrandFilter
import app.catalog.filter.CategoriesAction
import app.catalog.filter.CategoryFilter
import app.catalog.filter.CloseAction
import app.catalog.filter.NoOfferAction
import app.catalog.filter.ProductPageEffectError
import app.catalog.filter.ProductPageEffectUnsupportedA
import app.catalog.filter.UrlKeyFilter
import app.common.OrderController
import app.ui.membership.showErrorSnackbar
import com.app.app_product.R
import com.app.core.enums.ProductPageMode
import com.app.features.main.MainActivity
import com.app.features.product.Event
import com.app.features.product.ProductPageEpoxyController
import com.app.features.product.ProductPageFragment
import com.app.features.product.SideEffect
import com.app.features.product.State
import com.app.ui.models.AppCategory
import json.JsonSerializer
import search.SearchItem
import app.catalog.model2.ProductSuggestion

// mode selects which of the fragment's callbacks this instance handles
class ProductPageObserver(fragment: ProductPageFragment, mode: Int) : Function1<Any?, Unit> {
    /**
     * Read on every invoke. Values 0 through 9 have dedicated branches, and any other number falls
     * through to the suggestion-text branch at the end.
     */
    @JvmField
    val mode: Int = mode

    /**
     * Supplies the binding, view models, args and host used by every branch. The observer keeps a
     * strong reference to it for as long as the observer itself is held.
     */
    @JvmField
    val fragment: ProductPageFragment = fragment

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val action = value as CategoriesAction
                when (action) {
                    is CloseAction -> {
                        fragment.showDialog()
                    }

                    is CategoryFilter -> {
                        fragment.dismissDialog()
                    }

                    is UrlKeyFilter -> {
                        fragment.dismissDialog()
                        // Opens the product for the action's urlKey. The last argument is true
                        // only when the current page was opened in BY_FLASH_SALE mode.
                        fragment.listViewModel.openProductFromMenu(
                            fragment,
                            action.urlKey,
                            fragment.args.mode == ProductPageMode.BY_FLASH_SALE
                        )
                    }

                    is ProductPageEffectError -> {
                        fragment.dismissDialog()
                        showErrorSnackbar(fragment, fragment.getString(R.string.error_more), null)
                    }

                    is ProductPageEffectUnsupportedA -> {
                        TODO()
                    }

                    is BrandFilter -> {
                        TODO()
                    }

                    NoOfferAction -> {
                        TODO()
                    }
                }
            }

            1 -> {
                // A tapped category always opens a new page in BY_CATEGORY mode, whatever the
                // current page's mode. Branch 7, by contrast, picks the mode from the current
                // page.
                val product = value as AppCategory
                val addTo = fragment.listViewModel
                val id = product.id
                val name = product.name
                val enabled = ProductPageMode.BY_CATEGORY
                addTo.openProductPage(fragment, name, id, enabled)
            }

            2 -> {
                val query = value as String
                // Any pending search subscription is disposed before the new query is applied.
                if (fragment.searchDisposable != null) fragment.searchDisposable!!.dispose()
                // Focus is cleared before setText. The delete button is then shown only if the
                // field is non-empty, so an empty query hides it.
                fragment.binding!!.searchLayout.etSearch.clearFocus()
                fragment.binding!!.searchLayout.etSearch.setText(query)
                fragment.binding!!.searchLayout.btnDelete.setVisibility(
                    if (fragment.binding!!.searchLayout.etSearch.getText().length > 0) View.VISIBLE else View.GONE
                )
                // The query becomes the screen view model's searchText before saveRecentSearch
                // runs, and both happen after the field is updated.
                fragment.getScreenViewModel().searchText = query
                fragment.saveRecentSearch()
            }

            3 -> {
                // A null text is ignored completely: neither the delete button nor the view model
                // is touched. An empty string is still forwarded, with the delete button hidden.
                val text = value as String?
                if (text != null) {
                    fragment.binding!!.searchLayout.btnDelete.setVisibility(
                        if (text.length > 0) View.VISIBLE else View.GONE
                    )
                    fragment.getScreenViewModel().onSearchTextChanged(text)
                }
            }

            4 -> {
                // The value is a position in the stored recent-search list. An index outside 0
                // until size makes removeAt throw IndexOutOfBoundsException.
                val index = value as Int
                val viewModel = fragment.getScreenViewModel()
                val recentSearches = viewModel.recentSearchesRepository
                // The returned list must be mutable, because the entry is removed from it in
                // place.
                val list = recentSearches.getRecentSearches()
                list.removeAt(index)
                val size = list.size
                val storage = recentSearches.storage
                // at most five recent searches are stored
                if (size > 5) {
                    // Example: seven stored entries minus one leaves six, so only the first five
                    // are serialized; with four left, all four are written.
                    storage.putString("recent-searches-list", JsonSerializer.toJson(String::class.java, list.subList(0, 5)))
                } else {
                    storage.putString("recent-searches-list", JsonSerializer.toJson(String::class.java, list))
                }
                // The list is read back from the repository after writing, so the event carries
                // what storage now holds.
                viewModel.onEvent(Event.OnShowRecentSearches(recentSearches.getRecentSearches()))
            }

            5 -> {
                // The chain below checks State values in a fixed order. Each known state adjusts
                // refresh, host bars and search progress. Any unrecognised state, null included,
                // falls to the end and throws NoWhenBranchMatchedException before the controller
                // receives it.
                val state = value as State?
                val binding = fragment.binding!!
                // Initial loading disables pull-to-refresh and hides search progress. Every
                // host-bar call in this branch is skipped when mainHost is null.
                if (state == State.LoadingData) {
                    binding.refreshLayout.setEnabled(false)
                    fragment.refreshMainNavigation()
                    if (fragment.mainHost != null) {
                        (fragment.mainHost as MainActivity).hideSecondaryBar()
                    }
                    binding.searchLayout.searchProgress.setVisibility(View.GONE)
                } else {
                    // After a data failure, refresh is re-enabled and any running refresh
                    // indicator is stopped.
                    if (state is State.LoadingDataFailed) {
                        binding.refreshLayout.setEnabled(true)
                        binding.refreshLayout.setRefreshing(false)
                        if (fragment.mainHost != null) {
                            (fragment.mainHost as MainActivity).hideSecondaryBar()
                        }
                        binding.searchLayout.searchProgress.setVisibility(View.GONE)
                    } else {
                        if (state is State.LoadingDataSuccess) {
                            // In wishlist mode, the host title shows totalProductsCount from the
                            // state's lastPageInfo.
                            if (fragment.args.mode == ProductPageMode.BY_WISHLIST) {
                                if (fragment.mainHost != null) {
                                    (fragment.mainHost as MainActivity).showTitle(
                                        fragment.getString(
                                            R.string.wishlist_count,
                                            state.lastPageInfo.totalProductsCount.toString()
                                        )
                                    )
                                }
                            }
                            // Per-mode updates: wishlist hides the secondary bar; category, deals,
                            // carousel, flash-sale and brand modes toggle the host's oval icon by
                            // hasActiveFilters(state.filters); search shows the filter button,
                            // with its indicator only when filters are active.
                            when (fragment.args.mode) {
                                ProductPageMode.BY_WISHLIST ->
                                    if (fragment.mainHost != null) {
                                        (fragment.mainHost as MainActivity).hideSecondaryBar()
                                    }

                                ProductPageMode.BY_CATEGORY, ProductPageMode.BY_CATEGORY_DEALS, ProductPageMode.HOME_CAROUSEL, ProductPageMode.BY_DEALS, ProductPageMode.BY_FLASH_SALE, ProductPageMode.BY_BRAND ->
                                    if (fragment.mainHost != null) {
                                        (fragment.mainHost as MainActivity).setOvalIconVisible(
                                            ProductPageFragment.hasActiveFilters(
                                                state.filters
                                            )
                                        )
                                    }

                                ProductPageMode.BY_SEARCH -> {
                                    binding.searchLayout.btnFilter.setVisibility(View.VISIBLE)
                                    binding.searchLayout.filterIndicator.setVisibility(
                                        if (ProductPageFragment.hasActiveFilters(state.filters)) View.VISIBLE else View.GONE
                                    )
                                }
                            }
                            // Refresh is re-enabled and stopped only after the mode-specific
                            // updates, and refreshMainNavigation runs last.
                            binding.refreshLayout.setEnabled(true)
                            binding.refreshLayout.setRefreshing(false)
                            fragment.refreshMainNavigation()
                        } else {
                            // While suggestions load, refresh is disabled, the bottom navigation
                            // and secondary bar are hidden, and search progress is shown. The next
                            // two states hide that progress again.
                            if (state == State.LoadingSuggestions) {
                                binding.refreshLayout.setEnabled(false)
                                if (fragment.mainHost != null) {
                                    (fragment.mainHost as MainActivity).hideBottomNavigation()
                                }
                                if (fragment.mainHost != null) {
                                    (fragment.mainHost as MainActivity).hideSecondaryBar()
                                }
                                binding.searchLayout.searchProgress.setVisibility(View.VISIBLE)
                            } else {
                                if (state is State.LoadingSuggestionsSuccess) {
                                    if (fragment.mainHost != null) {
                                        (fragment.mainHost as MainActivity).hideBottomNavigation()
                                    }
                                    if (fragment.mainHost != null) {
                                        (fragment.mainHost as MainActivity).hideSecondaryBar()
                                    }
                                    binding.searchLayout.searchProgress.setVisibility(View.GONE)
                                } else {
                                    if (state is State.RecentSearches) {
                                        if (fragment.mainHost != null) {
                                            (fragment.mainHost as MainActivity).hideBottomNavigation()
                                        }
                                        if (fragment.mainHost != null) {
                                            (fragment.mainHost as MainActivity).hideSecondaryBar()
                                        }
                                        binding.searchLayout.searchProgress.setVisibility(View.GONE)
                                    } else {
                                        // A suggestions failure restores refresh like a data
                                        // failure and hides the secondary bar, but does not change
                                        // the bottom navigation.
                                        if (state is State.LoadingSuggestionFailed) {
                                            binding.refreshLayout.setEnabled(true)
                                            binding.refreshLayout.setRefreshing(false)
                                            if (fragment.mainHost != null) {
                                                (fragment.mainHost as MainActivity).hideSecondaryBar()
                                            }
                                            binding.searchLayout.searchProgress.setVisibility(View.GONE)
                                        } else {
                                            // Loading more data repeats the LoadingDataSuccess
                                            // handling step for step, including the wishlist title
                                            // and the filter indicators.
                                            if (state is State.LoadingMoreData) {
                                                if (fragment.args.mode == ProductPageMode.BY_WISHLIST) {
                                                    if (fragment.mainHost != null) {
                                                        (fragment.mainHost as MainActivity).showTitle(
                                                            fragment.getString(
                                                                R.string.wishlist_count,
                                                                state.lastPageInfo.totalProductsCount.toString()
                                                            )
                                                        )
                                                    }
                                                }
                                                when (fragment.args.mode) {
                                                    ProductPageMode.BY_WISHLIST ->
                                                        if (fragment.mainHost != null) {
                                                            (fragment.mainHost as MainActivity).hideSecondaryBar()
                                                        }

                                                    ProductPageMode.BY_CATEGORY, ProductPageMode.BY_CATEGORY_DEALS, ProductPageMode.HOME_CAROUSEL, ProductPageMode.BY_DEALS, ProductPageMode.BY_FLASH_SALE, ProductPageMode.BY_BRAND ->
                                                        if (fragment.mainHost != null) {
                                                            (fragment.mainHost as MainActivity).setOvalIconVisible(
                                                                ProductPageFragment.hasActiveFilters(
                                                                    state.filters
                                                                )
                                                            )
                                                        }

                                                    ProductPageMode.BY_SEARCH -> {
                                                        binding.searchLayout.btnFilter.setVisibility(View.VISIBLE)
                                                        binding.searchLayout.filterIndicator.setVisibility(
                                                            if (ProductPageFragment.hasActiveFilters(state.filters)) View.VISIBLE else View.GONE
                                                        )
                                                    }
                                                }
                                                binding.refreshLayout.setEnabled(true)
                                                binding.refreshLayout.setRefreshing(false)
                                                fragment.refreshMainNavigation()
                                            } else {
                                                // Only UnInitialized passes this check. Any other
                                                // value, including null, throws here, so the
                                                // non-null assertion before setState is never
                                                // reached with null.
                                                if (state != State.UnInitialized) {
                                                    throw NoWhenBranchMatchedException()
                                                }
                                                if (fragment.mainHost != null) {
                                                    (fragment.mainHost as MainActivity).hideSecondaryBar()
                                                }
                                                binding.searchLayout.searchProgress.setVisibility(View.GONE)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both branches set the same background colour. The suggestion and recent-search
                // states additionally leave pull-to-refresh disabled, overriding any enabling done
                // above.
                if (state !is State.RecentSearches && state !is State.LoadingSuggestionsSuccess && state != State.LoadingSuggestions) {
                    binding.recyclerView.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorPurpleLight)
                    )
                } else {
                    binding.recyclerView.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorPurpleLight)
                    )
                    binding.refreshLayout.setEnabled(false)
                }
                (fragment.productPageController.value as ProductPageEpoxyController).setState(state!!)
            }

            6 -> {
                // Only a FlashSaleTimeOut side effect acts, by invoking onLoadMore; every other
                // side effect is ignored.
                val sideEffect2 = value as SideEffect
                if (sideEffect2 is SideEffect.FlashSaleTimeOut) {
                    fragment.onLoadMore.invoke()
                }
            }

            7 -> {
                val product = value as AppCategory
                // In category-type modes, a leaf category (childrenCount 0) is selected in place
                // through the screen view model, while one with children opens a new page.
                // Example: in BY_DEALS, a category with 3 children opens in BY_CATEGORY_DEALS, and
                // one with 0 calls selectSubCategory(id).
                val enabled = fragment.args.mode
                when (enabled) {
                    // BY_FLASH_SALE shares this handling, so a parent category opens in
                    // BY_CATEGORY mode rather than flash-sale mode.
                    ProductPageMode.BY_CATEGORY, ProductPageMode.BY_FLASH_SALE -> if (product.childrenCount == 0) fragment.getScreenViewModel()
                        .selectSubCategory(product.id) else {
                        val addTo = fragment.listViewModel
                        val name = product.name
                        val id = product.id
                        val filter = ProductPageMode.BY_CATEGORY
                        addTo.openProductPage(fragment, name, id, filter)
                    }

                    // Modes without category quick filters throw UnsupportedOperationException,
                    // each with its own message.
                    ProductPageMode.BY_BRAND -> throw UnsupportedOperationException("BRANDS MODE SHOULD NOT HAVE CATEGORIES AS QUICK FILTERS")
                    ProductPageMode.BY_DEALS, ProductPageMode.BY_CATEGORY_DEALS -> if (product.childrenCount == 0) fragment.getScreenViewModel()
                        .selectSubCategory(product.id) else {
                        val addTo2 = fragment.listViewModel
                        val name2 = product.name
                        val id2 = product.id
                        val filter2 = ProductPageMode.BY_CATEGORY_DEALS
                        addTo2.openProductPage(fragment, name2, id2, filter2)
                    }

                    ProductPageMode.BY_WISHLIST -> throw UnsupportedOperationException("WISHLIST MODE SHOULD NOT HAVE CATEGORIES AS QUICK FILTERS")
                    ProductPageMode.HOME_CAROUSEL -> throw UnsupportedOperationException("HOME_CAROUSEL MODE SHOULD NOT HAVE CATEGORIES AS QUICK FILTERS")
                    ProductPageMode.BY_SEARCH -> throw UnsupportedOperationException("SEARCH MODE SHOULD NOT HAVE CATEGORIES AS QUICK FILTERS")
                }
            }

            8 -> {
                val suggestion = value as SearchItem
                // The SearchItem must be a ProductSuggestion; any other subtype throws
                // ClassCastException before the search is logged.
                val product = suggestion as ProductSuggestion
                fragment.getAnalyticsTracker().logSearch(product.name)
                // When the OrderController's loadingFlow is enabled, the suggestion is treated as
                // a typed query: searchText is set and the recent search saved. Otherwise the
                // product is opened directly by urlKey, flagged as flash-sale only in
                // BY_FLASH_SALE mode.
                if ((fragment.loadingFlag.value as OrderController).loadingFlow.enabled.value as Boolean) {
                    fragment.getScreenViewModel().searchText = product.name
                    fragment.saveRecentSearch()
                } else {
                    fragment.listViewModel.openProductFromMenu(
                        fragment,
                        product.urlKey,
                        fragment.args.mode == ProductPageMode.BY_FLASH_SALE
                    )
                }
                // The keyboard is hidden on both paths.
                fragment.hideKeyboard()
            }

            9 -> {
                // no value of this callback's argument type is ever created, so every call fails
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            else -> {
                // Fallback for every mode not matched above. It copies the suggestion's name into
                // the search field and puts the cursor at its end, without submitting a search or
                // changing the view model.
                val suggestion = value as SearchItem
                val name = (suggestion as ProductSuggestion).name
                fragment.binding!!.searchLayout.etSearch.setText(name)
                fragment.binding!!.searchLayout.etSearch.setSelection(name.length)
            }
        }
    }
}
