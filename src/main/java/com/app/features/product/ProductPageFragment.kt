/*
 * Shows a list of products for one page mode, such as category, brand, deals, flash sale, search,
 * wishlist or home carousel. The list is driven by a view model whose current state decides what
 * the lifecycle callbacks and the filter screen do. initView wires the list controller, the
 * search-bar buttons and the filter-result listener. onResume attaches the state observers,
 * impression tracking and, in search mode, the debounced search pipeline, and onPause removes each
 * of them again, so a pause and resume cycle leaves one of each registered. onStart chooses
 * whether to load page one, reload for a changed store, or show recent searches, and openFilters
 * hands a copy of the current filters to the filter screen.
 */
package com.app.features.product

import analytics.AnalyticsLogger
import base.FilterAction
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import ui.fragment.BindingFragment
import base.ReadyCallback
import callbacks.FragmentResultHandler
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import cart.CartResultCallback
import com.app.app_product.R
import com.app.app_product.databinding.FragmentProductPageBinding
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.features.main.MainActivity
import com.app.ui.models.product.AppProduct
import common.StatelessCallback
import tracking.ImpressionTrackerFactory as InstanceFactory
import io.reactivex.rxjava3.disposables.Disposable
import focus.FocusChangeHandler
import app.giftcards.reviewandpay.ViewModelSupplier
import json.JsonLists
import app.common.OrderController
import app.nav.args.ActionGlobalFilterNav
import androidx.navigation.fragment.NavHostFragment
import app.di.ProductPageNavigator
import navsafe.SafeNavigation
import observers.ObserverAdapter
import productpage.ProductPageAction
import productpage.ProductPageClickListener
import productpage.ProductPageConsumer
import productpage.ProductPageDelegate
import productpage.ProductPageFunction
import productpage.ProductPageInjector
import app.analytics3.ProductPageParams
import app.analytics3.SearchEditorActionListener
import results.FragmentResults
import rxtext.TextChangesObservable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import scroll.ImpressionScrollListener
import snackbar.SnackbarUtils
import tracking.ImpressionTracker
import watchers.SearchTextWatcher
import java.util.Locale
import java.util.concurrent.TimeUnit

class ProductPageFragment : BindingFragment<FragmentProductPageBinding>(), ProductCallback, StockCallbacks, ReadyCallback, FilterAction {

    /**
     * Holds the active search-text subscription. setupSearch disposes the old one before storing a
     * new one, and onPause disposes it, so at most one pipeline feeds results at a time.
     */
    var searchDisposable: Disposable? = null
    /**
     * Kept so onPause can remove the exact listener that onResume added. It is set back to null
     * after removal.
     */
    private var impressionScrollListener: ImpressionScrollListener? = null
    /**
     * Kept for the same reason as the scroll listener: onResume adds this watcher in search mode
     * and onPause removes it and clears the field.
     */
    private var searchTextWatcher: SearchTextWatcher? = null
    val listViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProductPageInjector(this, 0).invoke() as ProductPageNavigator }
    val loadingFlag by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProductPageInjector(this, 1).invoke() as OrderController }
    val args by lazy { ProductPageAction(this, 4).invoke() as ProductPageParams }
    /**
     * Created with LazyThreadSafetyMode.NONE, unlike the two synchronized lazies above, so its
     * first access must not race between threads.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelSupplier(this, ProductPageInjector(this, 2), ProductPageAction(this, 7), 17).invoke() as ProductListViewModel
    }
    private val impressionTracker by lazy { InstanceFactory(9).invoke() as ImpressionTracker }
    val onAppBarBackClick = ProductPageAction(this, 0)
    val productPageController by lazy { ProductPageAction(this, 1).invoke() as ProductPageEpoxyController }
    val lazyLoadHelper = StatelessCallback(25)
    val onRecentSearchClick = ProductPageAction(this, 2)
    val onSearchSubmit = ProductPageAction(this, 3)
    val onStoreChange = ProductPageFunction(this, 1)
    val onSortChanged = ProductPageFunction(this, 2)
    val onStoreSelected = ProductPageFunction(this, 4)
    val onRetry = ProductPageFunction(this, 7)
    val onCategoryClick = ProductPageAction(this, 5)
    val onPriceChanged = ProductPageFunction(this, 8)
    val onSearchCleared = ProductPageFunction(this, 9)
    val onBrandChanged = ProductPageFunction(this, 10)
    val onLoadMore = ProductPageAction(this, 6)

    /**
     * Called before opening the filter screen and after a search is saved, so the soft keyboard
     * does not stay open.
     */
    fun hideKeyboard() {
        val inputMgr = requireContext().getSystemService("input_method") as InputMethodManager
        inputMgr.hideSoftInputFromWindow(this@ProductPageFragment.view?.windowToken, 0)
    }

    fun setupSearch() {
        // Disposes any earlier subscription first, so calling this on every resume does not leave
        // two pipelines reacting to the same field.
        val previousDisposable = searchDisposable
        if (previousDisposable != null && !previousDisposable.isDisposed()) {
            previousDisposable.dispose()
        }
        val searchLayoutEditText = binding.searchLayout.searchEditText
        // Each text change is mapped, then debounced by 250 ms and delivered on the main thread.
        // Typing three letters within 250 ms of each other yields a single emission 250 ms after
        // the last one.
        val observable = TextChangesObservable(searchLayoutEditText, 0).map(ProductPageDelegate(StatelessCallback(26)))
            .debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        // Results go to the page's handler and errors go to a separate consumer, so an error ends
        // this subscription rather than being thrown as unhandled.
        searchDisposable = observable.subscribe(
            ProductPageDelegate(ProductPageFunction(this@ProductPageFragment, 3)),
            ProductPageConsumer(StatelessCallback(27), 2)
        )
        binding.searchLayout.searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(this@ProductPageFragment)
        )
        binding.searchLayout.searchEditText.setOnFocusChangeListener(
            FocusChangeHandler(this@ProductPageFragment, 7)
        )
    }

    override fun openFilters() {
        hideKeyboard()
        // Filters and the product total exist only in the two loaded states. Any other state
        // throws, so this must only be called once data has loaded.
        val state = this@ProductPageFragment.viewModel.stateHolder.current()
        val filters = when (state) {
            is State.LoadingDataSuccess -> state.filters
            is State.LoadingMoreData -> state.filters
            else -> throw UnsupportedOperationException("CANNOT GET FILTERS FOR $state")
        }
        // Filters fixed by the current page mode are not offered on the filter screen
        val productsFilters = filters.copy(
            filters = filters.filters.filter { filter ->
                val isFixedByMode = when (filters.mode) {
                    // For example, in BY_BRAND mode a product_brand_id filter is dropped while a
                    // category_id filter stays. Search and carousel modes keep every filter.
                    ProductPageMode.BY_CATEGORY -> filter.key == "category_id" || filter.key == "category_uid"
                    ProductPageMode.BY_BRAND -> filter.key == "product_brand_id"
                    ProductPageMode.BY_DEALS, ProductPageMode.BY_CATEGORY_DEALS, ProductPageMode.BY_FLASH_SALE ->
                        filter.key == "category_id" || filter.key == "category_uid" || filter.key == "has_deal"
                    ProductPageMode.BY_SEARCH, ProductPageMode.HOME_CAROUSEL -> false
                    // Wishlist pages have no filter screen, so reaching this branch throws instead
                    // of returning a filter list.
                    ProductPageMode.BY_WISHLIST -> throw UnsupportedOperationException("FILTERS SCREEN IS NOT AVAILABLE FOR WISHLIST")
                }
                !isFixedByMode
            }
        )
        val state2 = this@ProductPageFragment.viewModel.stateHolder.current()
        val totalProducts = when (state2) {
            is State.LoadingDataSuccess -> state2.totalProductsCount
            is State.LoadingMoreData -> state2.totalProductsCount
            else -> throw UnsupportedOperationException("CANNOT GET FILTERS FOR $state2")
        }
        val navController = NavHostFragment.findNavController(this@ProductPageFragment)
        // Copies the filters through a Parcel so the filter screen gets its own instance
        val parcel = Parcel.obtain()
        // The parcel is recycled in finally even if writing or reading throws. If reading yields
        // null, the uncopied filters are sent instead.
        val copiedFilters = try {
            parcel.writeParcelable(productsFilters, 0)
            parcel.setDataPosition(0)
            parcel.readParcelable<Parcelable>(ProductsFilters::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
        // Navigates with the trimmed filters and the total product count taken from the current
        // state.
        SafeNavigation.navigate(
            navController,
            ActionGlobalFilterNav((copiedFilters ?: productsFilters) as ProductsFilters, totalProducts)
        )
    }

    fun saveRecentSearch() {
        val vm = viewModel
        // Blank text skips both saving and reloading, but the keyboard is still hidden below.
        if (!vm.searchText.isBlank()) {
            val trimmedSearch = vm.searchText.trim().toString()
            val recentSearchesRepo = vm.recentSearchRepository
            val recentSearches = recentSearchesRepo.recentSearches()
            // Removing the entry and then inserting it at index 0 moves a repeated search to the
            // front instead of duplicating it. With [a, shoes, b] and the search "shoes", the list
            // becomes [shoes, a, b].
            recentSearches.remove(trimmedSearch)
            recentSearches.add(0, trimmedSearch)
            // Only the five most recent searches are stored
            if (recentSearches.size > 5) {
                // For example, six entries after the insertion are saved as only the first five,
                // so the oldest one is dropped.
                recentSearchesRepo.preferences.putString(
                    "recent-searches-list",
                    JsonLists.toJson(String::class.java, recentSearches.subList(0, 5))
                )
            } else {
                recentSearchesRepo.preferences.putString(
                    "recent-searches-list",
                    JsonLists.toJson(String::class.java, recentSearches)
                )
            }
            // An earlier load is stopped before the new search starts.
            val loadSubscription = vm.loadSubscription
            if (loadSubscription != null) {
                loadSubscription.dispose()
            }
            // While the page is still in its initial loading state, it restarts through the
            // OnStart event. Otherwise the existing search is refreshed.
            if (vm.stateHolder.current() == State.LoadingData) {
                vm.dispatch(Event.OnStart)
            } else {
                vm.refreshSearch()
            }
        }
        hideKeyboard()
    }

    fun refreshMainNavigation() {
        // Skipped while the order controller reports loading, so the host's navigation is only
        // updated when nothing is loading.
        if (!loadingFlag.status.isLoading.value) {
            (host as MainActivity?)?.updateNavigation()
        }
    }

    override fun onProductClicked(product: AppProduct) {
        // Clicks are ignored while loading. The flash-sale flag comes from the page mode in the
        // arguments.
        if (loadingFlag.status.isLoading.value) return
        val productListViewModel = listViewModel
        val productUrl = product.urlKey
        val isFlashSale = args.productMode == ProductPageMode.BY_FLASH_SALE
        productListViewModel.openProductFromMenu(this@ProductPageFragment, productUrl, isFlashSale)
    }

    override fun onProductRemoved(product: AppProduct) {
        val vm = viewModel
        // Removal goes through the view model's cart manager, with a result callback bound to the
        // same view model.
        vm.cartManager.remove(product, CartResultCallback(vm, 1))
    }

    override fun onStockQuantityChanged(atMost: Float) {
        // The plural form is chosen from the integer part, while the text shows the full value.
        // For example, 2.5 selects the form for 2 and prints "2.5".
        SnackbarUtils.showSnackbar(
            this,
            resources.getQuantityString(R.plurals.quantity_at_most, atMost.toInt(), atMost.toString()),
            null,
            14
        )
    }

    override fun onQuantityChanged(product: AppProduct, quantity: Float) {
        viewModel.updateQuantity(product, quantity)
    }

    override fun onStockOut() {
        SnackbarUtils.showSnackbar(this, getString(R.string.out_of_stock), null, 14)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentProductPageBinding {
        return FragmentProductPageBinding.bind(layoutInflater.inflate(R.layout.fragment_product_page, null, false))
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the RecyclerView release it when the view is
        // destroyed while the fragment itself lives on.
        binding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the observer registrations made in onResume, so the next onResume does not add a
        // second observer to the same data.
        viewModel.liveState().removeObservers(this@ProductPageFragment.viewLifecycleOwner)
        viewModel.liveEvents.removeObservers(this@ProductPageFragment.viewLifecycleOwner)
        viewModel.updates.value.removeObservers(this@ProductPageFragment.viewLifecycleOwner)
        impressionTracker.visibilityTracker.detach(binding.recyclerView)
        // Stops search results while paused. onResume rebuilds the pipeline through setupSearch in
        // search mode.
        searchDisposable?.dispose()
        impressionScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        impressionScrollListener = null
        searchTextWatcher?.let { binding.searchLayout.searchEditText.removeTextChangedListener(it) }
        searchTextWatcher = null
    }

    override fun onResume() {
        super.onResume()
        val impressionTrk = impressionTracker
        val recyclerView: RecyclerView = binding.recyclerView
        // Stored in a field so onPause can remove this exact instance.
        val scrollListener = ImpressionScrollListener(impressionTrk, 2)
        impressionScrollListener = scrollListener
        recyclerView.addOnScrollListener(scrollListener)
        impressionTrk.visibilityTracker.attach(recyclerView)
        val onLifecycle = viewModel.liveState()
        val lifecycle = viewLifecycleOwner
        onLifecycle.observe(lifecycle, ObserverAdapter(ProductPageFunction(this, 5), 25))
        val onCurrency = viewModel.liveEvents
        val onCurrencyLifecycle = viewLifecycleOwner
        onCurrency.observe(onCurrencyLifecycle, ObserverAdapter(ProductPageFunction(this, 6), 25))
        val vm = viewModel
        val state = vm.stateHolder.current()
        // Only a loaded page with at least one flash-sale offer is checked, and the first offer's
        // expiry decides.
        if (state is State.LoadingDataSuccess) {
            val firstOffer = state.flashSaleOffers?.offers?.firstOrNull()
            if (firstOffer != null) {
                // Expiry time is given in seconds
                if (firstOffer.expiryTime!! <= System.currentTimeMillis() / 1000) {
                    // For example, an expiry of 1000 with a current time of 1000500 ms gives 1000
                    // s now, so 1000 <= 1000 posts the timeout.
                    vm.postSideEffect(SideEffect.FlashSaleTimeOut)
                }
            }
        }
        viewModel.updates.value.observe(viewLifecycleOwner, ObserverAdapter(ProductPageFunction(this, 0), 25))
        // Search mode shows the search bar, shows the clear button only when the field holds text,
        // and attaches the watcher and the debounced search. Other modes hide the bar and set the
        // toolbar title instead.
        if (args.productMode == ProductPageMode.BY_SEARCH) {
            (host as MainActivity?)?.enterSearchMode()
            binding.searchLayout.searchBar.setVisibility(View.VISIBLE)
            binding.searchLayout.clearButton.setVisibility(
                if (binding.searchLayout.searchEditText.length() > 0) View.VISIBLE else View.GONE
            )
            val textWatcher = SearchTextWatcher(this@ProductPageFragment, 3)
            searchTextWatcher = textWatcher
            binding.searchLayout.searchEditText.addTextChangedListener(textWatcher)
            setupSearch()
        } else {
            binding.searchLayout.searchBar.setVisibility(View.GONE)
            (host as MainActivity?)?.exitSearchMode()
            // Without a host, the title and toolbar setup below is skipped entirely.
            val hostActivity = host ?: return
            // Category, brand, carousel and flash-sale pages use the categoryId argument as their
            // title. Category deals format it into a string resource, and deals pick a title by
            // locale.
            val headerText = when (args.productMode) {
                ProductPageMode.BY_CATEGORY, ProductPageMode.BY_BRAND -> args.categoryId
                ProductPageMode.BY_CATEGORY_DEALS -> getString(R.string.category_deals_title, args.categoryId)
                ProductPageMode.BY_DEALS -> {
                    val dealsViewModel = viewModel
                    // Only Arabic as the default language uses localizedTitle; every other
                    // language gets defaultTitle.
                    if (Locale.getDefault().language == "ar") dealsViewModel.dealsConfig.localizedTitle() else dealsViewModel.dealsConfig.defaultTitle()
                }
                ProductPageMode.BY_WISHLIST -> getString(R.string.wishlist)
                ProductPageMode.HOME_CAROUSEL -> args.categoryId
                ProductPageMode.BY_SEARCH -> ""
                ProductPageMode.BY_FLASH_SALE -> args.categoryId
            }
            (hostActivity as MainActivity).setToolbarTitle(headerText)
            // Main's bar carries the title and the filter icon (MainClickListener 3) outside search mode.
            hostActivity.showTopBar()
            // Wishlist pages also get the wishlist toolbar, after the top bar is shown.
            if (args.productMode == ProductPageMode.BY_WISHLIST) {
                hostActivity.showWishlistToolbar()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val vm = viewModel
        // Loading or loaded pages reload only when the store of the saved default location differs
        // from the one the view model used. For example, stored code A against selected code B
        // switches location and reloads page 1, while equal codes do nothing.
        when (vm.stateHolder.current()) {
            is State.LoadingData, is State.LoadingDataSuccess -> {
                val currentLocation = vm.locationManager.storage.defaultLocation()
                val currentStoreCode = currentLocation?.availableStore?.storeCode
                val selectedLocation = vm.selectedLocation
                if (currentStoreCode != selectedLocation.availableStore?.storeCode) {
                    vm.selectedLocation = currentLocation!!
                    vm.dispatch(Event.OnStart)
                    vm.loadPage(1)
                }
            }
            else -> {
                // Any other state starts a fresh load from page 1, except search mode, which waits
                // for input and shows the saved recent searches.
                if (vm.mode != ProductPageMode.BY_SEARCH) {
                    vm.dispatch(Event.OnStart)
                    vm.loadPage(1)
                } else {
                    vm.dispatch(Event.OnShowRecentSearches(vm.recentSearchRepository.recentSearches()))
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The bar is hidden when stopped, and initView and onResume show it again in search mode.
        binding.searchLayout.searchBar.setVisibility(View.GONE)
    }

    override fun initView(bundle: Bundle?) {
        if (args.productMode == ProductPageMode.BY_DEALS) {
            AnalyticsLogger.logEvent(analytics(), "deals_open")
        }
        // Results posted under "filter_result" are delivered to this fragment's handler.
        FragmentResults.setResultListener(this, "filter_result", FragmentResultHandler(this@ProductPageFragment, 21))
        val hostActivity = host
        if (args.productMode == ProductPageMode.BY_SEARCH) {
            (hostActivity as MainActivity?)?.enterSearchMode()
            binding.searchLayout.searchBar.setVisibility(View.VISIBLE)
            binding.searchLayout.clearButton.setVisibility(
                if (binding.searchLayout.searchEditText.length() > 0) View.VISIBLE else View.GONE
            )
        } else {
            binding.searchLayout.searchBar.setVisibility(View.GONE)
            (hostActivity as MainActivity?)?.exitSearchMode()
        }
        // Search mode also asks the host to prepare input and focuses the field, so typing can
        // start at once.
        if (args.productMode == ProductPageMode.BY_SEARCH) {
            (host as MainActivity?)?.prepareSearchInput()
            binding.searchLayout.searchEditText.requestFocus()
        }
        val binding = binding
        val recycledPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(recycledPool)
        binding.recyclerView.setController(productPageController)
        binding.searchLayout.filterButton.setOnClickListener(ProductPageClickListener(this@ProductPageFragment, 0))
        binding.searchLayout.closeButton.setOnClickListener(ProductPageClickListener(this@ProductPageFragment, 1))
        binding.searchLayout.clearButton.setOnClickListener(ProductPageClickListener(this@ProductPageFragment, 2))
        binding.refreshLayout.setOnRefreshListener(ProductPageDelegate(this@ProductPageFragment))
    }

    override fun onReady() {
        viewModel.reload()
    }

    companion object {
        @JvmStatic
        fun hasActiveFilters(filters: ProductsFilters): Boolean {
            val hasAttributeFilters = filters.filters.any {
                it.selectedValues.isNotEmpty()
            }
            if (hasAttributeFilters) return true
            val priceFilter = filters.priceRangeFilter?.priceRangeFilter
            if (priceFilter?.selectedPriceFrom != null) return true
            if (filters.priceRangeFilter?.priceRangeFilter?.selectedPriceTo != null) return true
            return filters.sort.selectedOption != null
        }
    }
}
