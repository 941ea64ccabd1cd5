/*
 * Runs a product list page. It holds the active ProductsFilters, loads pages of products and
 * categories through loadPage, and reports each outcome as an event to the state machine built in
 * stateHolder. The starting filters come from the constructor's mode. applySearch,
 * selectSubCategory and refreshIfIdle then change them and reload page 1. Typing goes through
 * onSearchQueryChanged, which either fetches suggestions or shows recent searches. Four CartStore
 * sources set up in init push the current products back through onProductsUpdated, and every Rx
 * subscription here is registered in compositeDisposable.
 */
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
import tracking.logEvent as trackEvent
import app.viewmodel.AbstractCartAdder
import app.viewmodel.AppBaseViewModel.Companion.launchCollect as launchWithCollect
import app.analytics3.TripleToQuadrupleCombiner
import app.collections.view.CollectionMarker
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppProduct
import persistent.NoPreviouslyBought

/**
 * Of the constructor arguments, only mode, categoryId and brandId shape the starting filters.
 * cartRepository, cartForUser, productsRepository, appSettings2 and analytics2 are passed on to
 * AbstractCartAdder.
 */
class ProductListViewModel(
    val categoryId: String?,
    brandId: String?,
    val searchQuery: String?,
    appSettings2: AppConfiguration2,
    val productRepository: ProductSearchService,
    val categoryRepository: ProductCategoryProvider,
    cartRepository: CartRepository,
    val productsRepository: ProductsRepository,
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
) : AbstractCartAdder(cartRepository, cartForUser, productsRepository, appSettings2, analytics2) {

    /**
     * Every mode starts with no filter options and a UISort built from an empty string and an
     * empty list. BY_CATEGORY and BY_CATEGORY_DEALS need a non-null categoryId, and BY_BRAND needs
     * a non-null brandId, or construction throws at the !!. HOME_CAROUSEL also needs categoryId,
     * but stores it as carouselCode and leaves categoryId null. BY_FLASH_SALE passes categoryId
     * and brandId through as given, nulls included.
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

            // Search mode starts with no searchQuery; applySearch later fills it from searchText.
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

    /**
     * Holds the coroutine of the suggestion fetch that onSearchQueryChanged started most recently.
     */
    var searchJob: kotlinx.coroutines.Job? = null

    /**
     * Holds the last query that onSearchQueryChanged accepted. An identical new query is skipped,
     * and applySearch copies the trimmed text into the filters.
     */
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
        // The machine starts in UnInitialized, which handles only OnStart and
        // OnShowRecentSearches.
        builder.initialState(State.UnInitialized)
        builder.state(StateKey(State.UnInitialized::class.java)) {
            on(StateKey(Event.OnStart::class.java), StateEventReducer(this, 8))
            on(StateKey(Event.OnShowRecentSearches::class.java), StateEventReducer(this, 9))
        }
        // In LoadingData each of these six events has its own reducer, including the success and
        // failure results of a load.
        builder.state(StateKey(State.LoadingData::class.java)) {
            on(StateKey(Event.OnStart::class.java), StateReducer(this, 24))
            on(StateKey(Event.OnLoadingSuccess::class.java), StateReducer(this, 25))
            on(StateKey(Event.OnLoadingFailed::class.java), StateReducer(this, 26))
            on(StateKey(Event.OnShowRecentSearches::class.java), StateReducer(this, 27))
            on(StateKey(Event.OnClickSearch::class.java), StateReducer(this, 28))
            on(StateKey(Event.OnStartTyping::class.java), StateReducer(this, 29))
        }
        // These six states take their transitions from StartupBlock, each with its own index.
        builder.state(StateKey(State.LoadingSuggestions::class.java)) { StartupBlock(0).invoke(this) }
        builder.state(StateKey(State.LoadingSuggestionsSuccess::class.java)) { StartupBlock(1).invoke(this) }
        builder.state(StateKey(State.LoadingDataSuccess::class.java)) { StartupBlock(2).invoke(this) }
        builder.state(StateKey(State.LoadingMoreData::class.java)) { StartupBlock(3).invoke(this) }
        builder.state(StateKey(State.LoadingDataFailed::class.java)) { StartupBlock(4).invoke(this) }
        builder.state(StateKey(State.RecentSearches::class.java)) { StartupBlock(5).invoke(this) }
        // After a failed suggestion fetch, only OnShowRecentSearches and OnStartTyping lead out of
        // this state.
        builder.state(StateKey(State.LoadingSuggestionFailed::class.java)) {
            on(StateKey(Event.OnShowRecentSearches::class.java), StateReducer(this, 22))
            on(StateKey(Event.OnStartTyping::class.java), StateReducer(this, 23))
        }
        // The graph needs an initial state; a missing one fails here.
        CartAddMapper(com.tinder.StateMachine.Graph(requireNotNull(builder.initialState), builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList()))
    }

    override val stateMachine: CartAddMapper get() = stateHolder

    val emptyProducts by lazy { emptyList<Any>() }

    /**
     * Holds the observer of the most recent loadPage request, so the next call can take it out of
     * compositeDisposable.
     */
    var loadSubscription: ConsumerSingleObserver<*>? = null
    /**
     * The location is read once, at construction. It throws here if the KeyHolder returns no
     * default location.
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
        // Unlike the other three sources, this one is a subject subscribed directly, with both
        // subscription and delivery on AppConfiguration2.scheduler().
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

    /**
     * Builds the request for one page: products for the current filters and page, plus categories
     * chosen by mode. Example: in BY_BRAND mode with page 2, categories are an immediate empty
     * list and the mapper gets 0. Only products are fetched, and the previously bought products
     * already shown are kept.
     */
    fun loadPage(page: Int) {
        val productList = productsRepository.getProducts(filters, page)
        // BY_BRAND, BY_SEARCH and BY_WISHLIST need no categories and use an immediate empty list
        // instead of a request.
        val categories = when (filters.mode) {
            ProductPageMode.BY_CATEGORY -> {
                categoryRepository.getCategory(categoryId = filters.categoryId!!)
            }

            ProductPageMode.BY_CATEGORY_DEALS -> {
                categoryRepository.getCategory(categoryId = filters.categoryId!!)
            }

            // HOME_CAROUSEL filters are created with categoryId null. Unless categoryId is set on
            // filters later, this branch takes the empty list.
            ProductPageMode.HOME_CAROUSEL -> {
                filters.categoryId?.let {
                    categoryRepository.getCategory(categoryId = it)
                } ?: run {
                    Single.just(emptyList<AppCategory>())
                }
            }
            ProductPageMode.BY_BRAND -> {
                Single.just(emptyList<AppCategory>())
            }

            ProductPageMode.BY_SEARCH -> {
                Single.just(emptyList<AppCategory>())
            }

            // BY_DEALS asks for categories by a fixed id rather than one taken from the filters.
            ProductPageMode.BY_DEALS -> {
                categoryRepository.getCategory(categoryId = "AllProductsID")
            }
            ProductPageMode.BY_WISHLIST -> {
                Single.just(emptyList<AppCategory>())
            }
            // BY_FLASH_SALE calls getCategory with no id, whatever categoryId the filters hold.
            ProductPageMode.BY_FLASH_SALE -> {
                categoryRepository.getCategory()
            }
        }
        // Products and categories arrive together and are turned into the page's data.
        val zipped = Single.zip(productList, categories as Single<List<AppCategory>>, TripleToQuadrupleCombiner)
        // The first page also asks for the previously bought products; a later page keeps those shown.
        val result = zipped.flatMap { ProductsPageMapper(this, if (page <= 1) 1 else 0).apply(it) as Single<Any> }
        // The chain gets its threading from schedulerCall before anything subscribes to it.
        val scheduled = schedulerCall.applySchedulers(result)
        // The error callback always dispatches OnLoadingFailed. It only logs to analytics when the
        // failure has a message.
        val subscriber = ConsumerSingleObserver(
            ProductsPageConsumer(this),
            ApolloErrorReporter { throwable ->
                if (!throwable.message.isNullOrEmpty())
                    analytics2.logFailure(throwable)
                handleEvent(Event.OnLoadingFailed(throwable))
            }
        )
        // The previous load's observer leaves compositeDisposable before the new one is added.
        // This way the container holds only the latest observer that loadPage registered.
        loadSubscription?.let { compositeDisposable.remove(it) }
        scheduled.subscribe(subscriber)
        compositeDisposable.add(subscriber)
        loadSubscription = subscriber
    }

    /**
     * Returns the current products and previously bought products only in LoadingDataSuccess or
     * LoadingMoreData. Every other state yields NoPreviouslyBought for both. The casts assume both
     * state fields hold CollectionMarker<AppProduct>.
     */
    fun getPreviouslyBought(): Pair<CollectionMarker<AppProduct>, CollectionMarker<AppProduct>> {
        return when (val state = stateHolder.state) {
            is State.LoadingDataSuccess -> Pair(state.products as CollectionMarker<AppProduct>, state.previousBoughtProducts as CollectionMarker<AppProduct>)
            is State.LoadingMoreData -> Pair(state.products as CollectionMarker<AppProduct>, state.previousBoughtProducts as CollectionMarker<AppProduct>)

            else -> Pair(NoPreviouslyBought, NoPreviouslyBought)
        }
    }
    /**
     * OnClickSearch is dispatched before the filters change. The trimmed text then becomes
     * searchQuery and page 1 reloads. Example: searchText "  shoes " gives searchQuery "shoes".
     */
    fun applySearch() {
        handleEvent(Event.OnClickSearch)
        filters =
            filters.copy(searchQuery = searchText.trim().toString())
        loadPage(1)
    }

    /**
     * Choosing the sub-category that is already selected clears it; any other id, null included,
     * replaces it. Example: with subCategoryId "a", id "a" gives null and id "b" gives "b". Every
     * filter group is also collapsed, its options emptied and its price selection cleared, and the
     * page reloads unless it is already loading.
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
                        selectedPriceFrom = null,
                        selectedPriceTo = null
                    )
                )
            }
        )
        refreshIfIdle()
    }
    /**
     * Does nothing while the state equals State.LoadingData. Otherwise it sends OnRefresh and
     * reloads page 1, so repeated taps during a load start no second request.
     */
    fun refreshIfIdle() {
        if(stateHolder.state !=State.LoadingData) {
            handleEvent(Event.OnRefresh)
            loadPage(1)
        }
    }

     /**
      * A repeated query is ignored. Non-blank text is logged to analytics, dispatches
      * OnStartTyping and starts a suggestion fetch. Blank text shows the stored recent searches
      * instead. The success callback reads searchText when it runs, so it reports the text current
      * at that moment.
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
                launchWithCollect(productRepository.fetchSuggestions(searchText),
                    onSuccess = { suggestions ->
                        handleEvent(Event.OnLoadingSuggestionsSuccess(searchText, suggestions, emptyList()))
                    },
                    onError = { networkFailure ->
                        if (!networkFailure.message.isNullOrEmpty())
                            analytics2.logFailure(networkFailure)
                    }
                )
        } else {
            handleEvent(Event.OnShowRecentSearches(recentSearchRepository.getRecentSearches()))
        }
    }

    // Members the product page fragment calls.
    fun liveState() = eventLiveData

    val liveEvents get() = sideEffectLiveData

    /**
     * Accepts an event of any type and hands it to handleEvent without checking it.
     */
    fun dispatch(event: Any) = handleEvent(event)

    /**
     * Writes the effect straight into sideEffectLiveData, the same holder liveEvents returns.
     */
    fun postSideEffect(effect: SideEffect) {
        sideEffectLiveData.value = effect
    }

    fun refreshSearch() = applySearch()

    fun reload() = refreshIfIdle()

    fun updateQuantity(product: AppProduct, quantity: Float) = cartRepository.update(product, quantity)

    /** The default location the page was loaded for. */
    var selectedLocation: DefaultLocation
        get() = location
        set(value) {
            // Only the stored location changes here; the page is not reloaded.
            location = value
        }

    /**
     * Cart changes are dropped unless the state is LoadingDataSuccess or LoadingMoreData. These
     * are the only states in which getPreviouslyBought returns real products rather than
     * NoPreviouslyBought.
     */
    fun onProductsUpdated(newProducts: CollectionMarker<AppProduct>, previousProducts: CollectionMarker<AppProduct>) {
        if (stateHolder.state !is State.LoadingDataSuccess && stateHolder.state !is State.LoadingMoreData) return
        handleEvent(Event.OnProductsUpdated(newProducts, previousProducts))
    }

}

/** The machine's current state, as the product page reads it. */
fun CartAddMapper.current(): Any = state
