package com.app.features.product

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import app.analytics.AnalyticsTracker
import app.cart3.CartStore
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.core.models.DefaultLocation
import com.app.core.models.PageInfo
import config.AppConfiguration2
import app.network.errors.ApolloErrorReporter
import app.filter.UISort
import app.cart.sync.CartUpdater as CartRepository
import app.cart.sync.AuthorizedProductsFetcher as DealsRepository
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.cart.sync.OrderDetailsFetcher
import app.cart.sync.ProductCategoryProvider
import repository.ProductSearchService
import repository.ProductsRepository
import app.cart.sync.QueryFetcher
import app.cart.sync.TokenFetcher
import search.RecentSearchStore
import app.garvorio.AppConfigReader
import statemachine.StateMachine as CartAddMapper
import statemachine.StateKey
import app.analytics3.StartupBlock
import app.analytics3.StateEventReducer
import app.auth.register.StateReducer
import tracking.trackEvent
import app.viewmodel.AbstractCartAdder
import viewmodel.launchWithCollect

class ProductListViewModel(
    val categoryId: String?,
    brandId: String?,
    val searchQuery: String?,
    appSettings2: AppConfiguration2,
    val productRepository: ProductSearchService,
    val categoryRepository: ProductCategoryProvider,
    cartRepository: CartRepository,
    checkoutRepository: ProductsRepository,
    val recentSearchRepository: RecentSearchStore,
    val sessionRepository: AppConfigReader,
    cartForUser: FavoriteToggler,
    val mode: ProductPageMode,
    val analytics2: AnalyticsTracker,
    val wishlistRepository: QueryFetcher,
    val cartRepository5: TokenFetcher,
    val configRepository: OrderDetailsFetcher,
    val userRepository: KeyHolder,
    val dealsRepository: DealsRepository,
) : AbstractCartAdder(cartRepository, cartForUser, checkoutRepository, appSettings2, analytics2) {

    /**
     * The constructor throws a NullPointerException if categoryId is null for BY_CATEGORY,
     * HOME_CAROUSEL or BY_CATEGORY_DEALS, or if brandId is null for BY_BRAND. BY_FLASH_SALE passes
     * both ids through even when null.
     */
    var filters: ProductsFilters =
        when (mode) {
            ProductPageMode.BY_CATEGORY -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = categoryId!!,
                brandId = null,
                searchQuery = null,
                subCategoryId = null
            )

            // In this mode the categoryId argument is stored as carouselCode, and
            // filters.categoryId stays null.
            ProductPageMode.HOME_CAROUSEL -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = null,
                brandId = null,
                searchQuery = null,
                subCategoryId = null,
                carouselCode = categoryId!!
            )

            ProductPageMode.BY_CATEGORY_DEALS -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = categoryId!!,
                brandId = null,
                searchQuery = null,
                subCategoryId = null
            )

            ProductPageMode.BY_BRAND -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = null,
                brandId = brandId!!,
                searchQuery = null,
                subCategoryId = null
            )

            ProductPageMode.BY_SEARCH -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = null,
                brandId = null,
                searchQuery = null,
                subCategoryId = null
            )

            ProductPageMode.BY_DEALS -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = null,
                brandId = null,
                searchQuery = null,
                subCategoryId = null
            )

            ProductPageMode.BY_WISHLIST -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = null,
                brandId = null,
                searchQuery = null,
                subCategoryId = null
            )

            ProductPageMode.BY_FLASH_SALE -> ProductsFilters(
                mode = mode,
                filters = emptyList(),
                sort = UISort("", emptyList(), false, null),
                categoryId = categoryId,
                brandId = brandId,
                searchQuery = null,
                subCategoryId = null
            )
        }

    var searchJob: kotlinx.coroutines.Job? = null

    var searchText = ""

    var pageInfo: PageInfo = PageInfo(
        totalProductsCount = 0,
        currentPage = 0,
        pageSize = 0,
        totalPages = 0
    )

    /**
     * The transition table is built once, when the view model is created. stateMachine returns
     * this same instance.
     */
    val stateHolder: CartAddMapper = run {
        val builder = statemachine.MachineBuilder()
        builder.initialState(State.UnInitialized)
        builder.state(StateKey(State.UnInitialized::class.java)) {
            on(StateKey(Event.OnStart::class.java), StateEventReducer(this, 8))
            on(StateKey(Event.OnShowRecentSearches::class.java), StateEventReducer(this, 9))
        }
        builder.state(StateKey(State.LoadingData::class.java)) {
            on(StateKey(Event.OnStart::class.java), StateReducer(this, 24))
            on(StateKey(Event.OnLoadingSuccess::class.java), StateReducer(this, 25))
            on(StateKey(Event.OnLoadingFailed::class.java), StateReducer(this, 26))
            on(StateKey(Event.OnShowRecentSearches::class.java), StateReducer(this, 27))
            on(StateKey(Event.OnClickSearch::class.java), StateReducer(this, 28))
            on(StateKey(Event.OnStartTyping::class.java), StateReducer(this, 29))
        }
        builder.state(StateKey(State.LoadingSuggestions::class.java)) { StartupBlock(0).invoke(this) }
        builder.state(StateKey(State.LoadingSuggestionsSuccess::class.java)) { StartupBlock(1).invoke(this) }
        builder.state(StateKey(State.LoadingDataSuccess::class.java)) { StartupBlock(2).invoke(this) }
        builder.state(StateKey(State.LoadingMoreData::class.java)) { StartupBlock(3).invoke(this) }
        builder.state(StateKey(State.LoadingDataFailed::class.java)) { StartupBlock(4).invoke(this) }
        builder.state(StateKey(State.RecentSearches::class.java)) { StartupBlock(5).invoke(this) }
        builder.state(StateKey(State.LoadingSuggestionFailed::class.java)) {
            on(StateKey(Event.OnShowRecentSearches::class.java), StateReducer(this, 22))
            on(StateKey(Event.OnStartTyping::class.java), StateReducer(this, 23))
        }
        // The graph needs an initial state; a missing one fails here.
        CartAddMapper(com.tinder.StateMachine.Graph(requireNotNull(builder.initialState), builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList()))
    }

    override val stateMachine: CartAddMapper get() = stateHolder

    val emptyProducts by lazy { emptyList<Any>() }

    var loadSubscription: ConsumerSingleObserver<*>? = null
    /**
     * Construction throws if no default location is stored in preferences.
     */
    var location: DefaultLocation = userRepository.key.getDefaultLocation()!!

    /**
     * Each cart source below re-reads the products in the current state and pushes them back
     * through onProductsUpdated. Each subscription is registered in compositeDisposable so it shares that
     * container's lifetime.
     */
    init {

        compositeDisposable.add(
            CartStore.observeQuantities(
                {
                    val (products, previousBought) = getPreviouslyBought()
                    onProductsUpdated(products, previousBought)
                }, appSettings2
            )
        )
        // Each emission of urlStatesSubject re-reads products, the same way the cart observers do.
        compositeDisposable.add(
            CartStore.urlStatesSubject.subscribeOn(AppConfiguration2.scheduler())
                .observeOn(AppConfiguration2.scheduler())
                .subscribe { _ ->
                    val (products, previousBought) = getPreviouslyBought()
                    onProductsUpdated(products, previousBought)
                }
        )
        compositeDisposable.add(
            CartStore.observeSkuCartItems(
                {
                    val (products, previousBought) = getPreviouslyBought()
                    onProductsUpdated(products, previousBought)
                }, appSettings2
            )
        )
        compositeDisposable.add(
            CartStore.observeSkuStates(
                {
                    val (products, previousBought) = getPreviouslyBought()
                    onProductsUpdated(products, previousBought)
                }, appSettings2
            )
        )
    }

    fun loadPage(page: Int) {
        val productList = productsRepository.getProducts(filters, page)
        val categories = when (filters.mode) {
            ProductPageMode.BY_CATEGORY -> {
                categoryRepository.getCategory(categoryId = filters.categoryId!!)
            }

            ProductPageMode.BY_CATEGORY_DEALS -> {
                categoryRepository.getCategory(categoryId = filters.categoryId!!)
            }

            // filters.categoryId starts out null in this mode, and no copy below sets it. So the
            // empty category list is used unless filters is replaced by one carrying a categoryId.
            ProductPageMode.HOME_CAROUSEL -> {
                filters.categoryId?.let {
                    categoryRepository.getCategory(categoryId = it)
                } ?: run {
                    Single.just(emptyList())
                }
            }
            ProductPageMode.BY_BRAND -> {
                Single.just(emptyList())
            }

            ProductPageMode.BY_SEARCH -> {
                Single.just(emptyList())
            }

            // Deals mode always asks for the fixed category id "AllProductsID".
            ProductPageMode.BY_DEALS -> {
                categoryRepository.getCategory(categoryId = "AllProductsID")
            }
            ProductPageMode.BY_WISHLIST -> {
                Single.just(emptyList())
            }
            // Flash sale mode requests categories without an id.
            ProductPageMode.BY_FLASH_SALE -> {
                categoryRepository.getCategory()
            }
        }
        // Products and categories arrive together and are turned into a single screen event.
        val zipped = Single.zip(productList, categories) { products, categoryList -> Pair(products, categoryList) }
        val result = SingleMap(zipped, { (products, categoryList) ->
            val data = ProductListData(products.first, products.second, products.third, categoryList)
            // pageInfo is overwritten by every result, including a later page's.
            data.pageInfo.let { p ->
                pageInfo = p
            }
            val productsList = data.products
            // Any page up to 1, including 0, counts as a first load. For example, page 1 with no
            // products gives OnNoData, and page 3 with no products gives OnNoLoadMoreData, which
            // keeps the list already shown.
            if (page <= 1) {
                if (productsList.isEmpty()) {
                    Event.OnNoData(data.previousBoughtProducts ?: emptyList(), data.favoriteProducts ?: emptyList())
                } else
                    Event.OnLoadData(
                        products = productsList,
                        previousBoughtProducts = data.previousBoughtProducts ?: emptyList(),
                        selectedCategory = data.selectedCategory,
                        categories = data.categories ?: emptyList(),
                        dealSliders = data.dealSliders ?: emptyList(),
                        brands = data.brands ?: emptyList()
                    )
            } else {
                if (productsList.isEmpty())
                    Event.OnNoLoadMoreData
                else Event.OnLoadMoreData(
                    products = productsList,
                    previousBoughtProducts = data.previousBoughtProducts ?: emptyList()
                )
            }
        })
        val scheduled = schedulerCall.applySchedulers(result)
        // The error callback always dispatches OnFail. It only logs to analytics when the failure
        // is non-empty.
        val subscriber = ConsumerSingleObserver(
            { event: Event -> handleEvent(event) },
            ApolloErrorReporter { throwable ->
                if (!throwable.isNullOrEmpty())
                    analytics2.logFailure(throwable)
                handleEvent(Event.OnFail(throwable))
            }
        )
        scheduled.g(subscriber)
        // Only the most recent subscriber is kept in loadSubscription.
        loadSubscription = subscriber
    }

    /**
     * Only LoadingDataSuccess and LoadingMoreData carry products here. Every other state yields
     * the fallback pair ug.g_2.c, which the cart observers in init pass on unchanged.
     */
    fun getPreviouslyBought(): Pair<tg.d_2, tg.d_2> {
        return when (val state = stateHolder.value) {
            is State.LoadingDataSuccess -> Pair(state.products, state.previousBoughtProducts)
            is State.LoadingMoreData -> Pair(state.products, state.previousBoughtProducts)

            else -> Pair(ug.g_2.c, ug.g_2.c)
        }
    }
    /**
     * OnClickSearch goes out before filters change, so the screen is in its loading state before
     * page 1 is requested. The query is trimmed, so "  shoes " is sent as "shoes".
     */
    fun applySearch() {
        handleEvent(Event.OnClickSearch)
        filters =
            filters.copy(searchQuery = searchText.trim().toString())
        loadPage(1)
    }

    /**
     * Choosing the active sub-category again clears it. Every filter is collapsed, its options are
     * emptied and its price bounds are reset, so earlier choices never carry over to another
     * sub-category.
     */
    fun selectSubCategory(id: String?) {
        val sub = if (id == filters.subCategoryId) null else id
        filters = filters.copy(
            subCategoryId = sub,
            filters = filters.filters.map { uiFilter ->
                uiFilter.copy(
                    expanded = false,
                    options = listOf(),
                    priceRangeFilter = uiFilter.priceRangeFilter?.copy(
                        lowerValue = null,
                        upperValue = null
                    )
                )
            }
        )
        refreshIfIdle()
    }
    /**
     * No reload starts while the state is LoadingData. OnRefresh moves the state there first, so a
     * second call during the load does nothing.
     */
    fun refreshIfIdle() {
        if(stateHolder.value !=State.LoadingData) {
            handleEvent(Event.OnRefresh)
            loadPage(1)
        }
    }

     /**
      * An unchanged query returns early, so repeated callbacks with the same text neither log
      * analytics again nor start another suggestion request.
      */
     fun onSearchQueryChanged(query: String) {
        if (query == searchText) return
            searchText = query
        if (query.isNotBlank()) {
            analytics2.trackEvent("fb_mobile_search")
            analytics2.logSearch(query)
            handleEvent(Event.OnStartTyping)
            // Only the latest job is kept in searchJob; the earlier one is cancelled first.
            searchJob?.cancel(null)
            searchJob =
                launchWithCollect({ productRepository.fetchSuggestions(searchText) },
                    onSuccess = { suggestions ->
                        handleEvent(Event.OnShowSearchSuggestions(suggestions.suggestions))
                    },
                    onFailure = { networkFailure ->
                        if (!networkFailure.isNullOrEmpty())
                            analytics2.logFailure(networkFailure)
                    }
                )
        } else {
            // Blank or whitespace-only text shows recent searches. It logs no analytics and starts
            // no request.
            handleEvent(Event.OnShowRecentSearches(recentSearchRepository.getRecentSearches()))
        }
    }

    fun onProductsUpdated(newProducts: tg.d_2, previousProducts: tg.d_2) {
        // Updates are only forwarded from the two states that hold a product list. Any other state
        // would make getPreviouslyBought return its fallback pair instead of real products.
        if (stateHolder.value !is State.LoadingDataSuccess && stateHolder.value !is State.LoadingMoreData) return
        handleEvent(Event.OnProductsUpdated(newProducts, previousProducts))
    }

}
