/*
 * Drives the home screen. A state machine built from StateGraphs(29) holds the feed's state.
 * dispatch, onEvent and sendEvent all go through handleEvent, which copies each resulting
 * HomeBaseState into stateFlow, while side effects are copied from sideEffectLiveData into
 * sideEffectFlow. loadHome zips the cart, wishlist, delivery interval, promotions, feed items,
 * recommendations and notifications into one result for HomeLoadingSuccessCollector, and
 * separately starts the tier-upgrade query. onViewStarted uses the machine's state and the saved
 * lastLocation to choose between a full load, a location-change event and a light refresh. Rx
 * loads keep their observer in compositeDisposable, flow loads go through launchCollect, and
 * results and errors come back through numbered HomeResultHandler kinds.
 */
package com.app.features.home

import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.analytics.AnalyticsTracker as AnalyticsManager
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.viewmodel.AbstractCartAdder as BaseViewModel
import base.launchCollect
import com.app.core.models.DefaultLocation
import com.app.core.models.getOrderStatusFor
import com.app.ui.models.AppConfiguration
import com.app.ui.models.AppHomeItem
import common.NullableValue
import app.common.CancelStatus as OrderStatus
import app.network.errors.ApolloErrorReporter as ErrorConsumer
import app.garvorio.MappedFlow
import app.graphql.FetchUserTierUpgradedQuery as CustomerQuery
import app.graphql.FirstAvailableDeliveryIntervalQuery as DeliveryIntervalQuery
import app.navigation.HomeEffectHandler as HomeResultHandler
import json.JsonSerializer as JsonParser
import livedata.SingleLiveEvent
import app.cart.sync.OrderAggregate as HomeManager
import network.checkQueryResponse
import preferences.PreferencesStore as PreferencesManager
import app.garvorio.OtpRepository as AuthState
import app.garvorio.AppConfigReader as ConfigurationRepository
import app.garvorio.UserRepository as HomeEventsBus
import app.garvorio.ProductFlowFactory as RecommendationsRepository
import config.AppConfiguration2 as SchedulerProvider
import app.features.state.StateConfigurator as StateGraphs
import app.analytics.AnalyticsTracker as HomeTracker
import app.cart.sync.QueryFetcher as BrandsUseCase
import app.cart.sync.CartItemSyncer as CartCountUseCase
import app.cart.CartRepository
import app.cart.sync.CachedFetchProvider as CategoriesUseCase
import app.cart.sync.RepoWrapper as CustomerUseCase
import app.data.providers.DeliveryIntervalLoader as DeliveryIntervalUseCase
import app.cart.sync.FavoriteToggler
import app.cart3.CartStore
import app.navigation.HomeProductsUpdater
import app.cart.sync.AuthorizedProductsFetcher
import app.compare4.Optional
import com.app.core.models.AppFlashSaleOffers
import app.cart.sync.CachedFetchProvider as GetOfferByIdUseCase
import app.cart.sync.QueryFetcher as GetOffersByTypeUseCase
import app.cart.sync.HomeContentLoader as HomeItemsProvider
import app.cart.sync.EmptyMarker as HomeSectionsUseCase
import app.cart.sync.KeyHolder as LocationProvider
import app.cart.sync.ProfileRequest as LocationTranslationUseCase
import app.cart.sync.CartObserver as NotificationsUseCase
import app.cart.sync.CartRepo as OrderStatusUseCase
import app.cart.sync.ProfileFetcher as PromotionsUseCase
import app.cart.sync.AddressRepository as ReferralUseCase
import app.cart.sync.EmptyState as SubscriptionUseCase
import app.cart.sync.CartUpdater as UserSessionUseCase
import app.cart.sync.ActiveOrdersObserver as WishlistItemsUseCase
import app.cart.sync.WishlistManager as WishlistRepository
import java.util.Locale
import com.app.core.models.AppShippingAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.MutableLiveData
import app.cart.CartLoadTask
import call.GraphCall
import rxbridge.toSingle
import kotlinx.coroutines.flow.catch
import com.dalderel.magentocore.OfferType
import actions.DialogAction as LinkLoading
import app.catalog.filter.BrandFilter as OpenBrand
import app.catalog.filter.CategoryFilter as OpenCategory
import app.catalog.filter.NoOfferAction as OpenDeals
import app.catalog.filter.UrlKeyFilter as OpenProduct
import actions.SubscriptionAction as OpenSubstitution
import app.collections.view.ListMarker

/**
 * cartCountUseCase, userSessionUseCase, favoriteToggler, schedulerProvider and analytics go to the
 * base constructor; the parameters marked val stay reachable as properties.
 */
class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    val offerByIdUseCase: GetOfferByIdUseCase,
    val offerByTypeUseCase: GetOffersByTypeUseCase,
    val wishlistRepository: WishlistRepository,
    cartCountUseCase: CartCountUseCase,
    userSessionUseCase: UserSessionUseCase,
    favoriteToggler: FavoriteToggler,
    val homeManager: HomeManager,
    val deliveryIntervalUseCase: DeliveryIntervalUseCase,
    analytics: AnalyticsManager,
    val locationProvider: LocationProvider,
    val wishlistItemsUseCase: WishlistItemsUseCase,
    val locationTranslationUseCase: LocationTranslationUseCase,
    homeSectionsUseCase: HomeSectionsUseCase,
    val homeEventsBus: HomeEventsBus,
    val authState: AuthState,
    val promotionsUseCase: PromotionsUseCase,
    val homeItemsProvider: HomeItemsProvider,
    val configurationRepository: ConfigurationRepository,
    val orderStatusUseCase: OrderStatusUseCase,
    val isLoggedInFlag: Boolean,
    val preferencesManager: PreferencesManager,
    val homeTracker: HomeTracker,
    val homeCartRepository: CartRepository,
    val recommendationsRepository: RecommendationsRepository,
    val categoriesUseCase: CategoriesUseCase,
    brandsUseCase: BrandsUseCase,
    val customerUseCase: CustomerUseCase,
    val notificationsUseCase: NotificationsUseCase,
    referralUseCase: ReferralUseCase,
    subscriptionUseCase: SubscriptionUseCase
) : BaseViewModel(userSessionUseCase, favoriteToggler, cartCountUseCase, schedulerProvider, analytics) {

    // When true, every onViewStarted on a loaded feed collects the wishlist items again through
    // HomeResultHandler kind 4; nothing in this class sets it back to false.
    var shouldRefreshWishlist = false
    var refreshPending = false
    // Created on first access; openLink writes each link action here through loadingState().
    val messageLiveData by lazy { SingleLiveEvent<Any>() }

    /** LiveData */
    val needsRefresh = K_2<Any?>(1)
    val navigationLiveData = K_2<Any?>(1)

    // The graph is built once, at construction. requireNotNull throws IllegalArgumentException if
    // the configurator sets no initial state. toMap and toList copy the definitions and listeners,
    // so later changes to the builder do not reach the machine.
    override val stateMachine = run {
        val graphBuilder = statemachine.MachineBuilder()
        StateGraphs(29).invoke(graphBuilder)
        val initialState = requireNotNull(graphBuilder.initialState)
        statemachine.StateMachine(com.tinder.StateMachine.Graph(initialState, graphBuilder.stateDefinitions.toMap(), graphBuilder.onTransitionListeners.toList()))
    }

    val carouselLiveData = K_2<Any?>(1)
    val cartLiveData by lazy { MutableLiveData<Boolean?>() }
    val sharedFlow = MutableSharedFlow<Any>()
    // The location the feed was loaded for. Each OnLocationUpdated path leaves it unchanged, so
    // every later onViewStarted reports the change again until onAddressChanged rewrites it.
    var lastLocation: DefaultLocation

    init {
        // The !! throws a NullPointerException while the view model is being built if no default
        // location is stored.
        lastLocation = locationProvider.key.getDefaultLocation()!!  // get shared location to set it as last location
        // The wishlist's changes redraw the carousels' hearts.
        compositeDisposable.add(CartStore.observeSkuStates(HomeProductsUpdater(this, 2), schedulerProvider))
    }

    // Requests the orders with the DELIVERED status and keeps the last one via lastOrder for
    // HomeResultHandler kind 7. A failing flow emits null instead of ending with an error, so the
    // handler gets null rather than an exception.
    fun loadDeliveredOrders() {
        val statusUseCase = orderStatusUseCase
        val orders = statusUseCase.repository.requestStatuses(getOrderStatusFor(OrderStatus.DELIVERED))
        launchCollect(
            this,
            statusUseCase.lastOrder(orders).catch { emit(null) },
            HomeResultHandler(this, 7)
        )
    }

    // Paging is allowed only in the two loaded states; during the first load, after a failure or
    // before start it does nothing. It loads with no page number, sends each page to
    // HomeAnotherPageCollector and sends a failure to HomeResultHandler kind 0.
    fun loadMoreData() {
        val currentState = stateMachine.state as HomeBaseState
        if (currentState !is HomeBaseState.LoadingDataSuccess && currentState !is HomeBaseState.LoadingMoreData) return
        val homeItems = rxTransformer().applySchedulers(homeItemsProvider.load())
        val observer = ConsumerSingleObserver(HomeAnotherPageCollector(this), ErrorConsumer(HomeResultHandler(this, 0)))
        homeItems.subscribe(observer)
        compositeDisposable.add(observer)
    }

    fun onViewStarted() {
        // The !! throws if no default location is stored; the comparison below uses equals against
        // lastLocation.
        val currentLocation = locationProvider.key.getDefaultLocation()!!
        // A changed location only dispatches OnLocationUpdated and returns; no load starts here.
        if (currentLocation != lastLocation) {
            dispatch(HomeBaseEvent.OnLocationUpdated)
            return
        }
        lastLocation = currentLocation
        val currentState = stateMachine.state as HomeBaseState
        // For a failed or never-started feed, OnStart reaches the machine before loadHome starts
        // any request.
        if (currentState is HomeBaseState.LoadingDataFailed) {
            dispatch(HomeBaseEvent.OnStart)
            loadHome(this)
        } else if (currentState is HomeBaseState.UnInitialized) {
            dispatch(HomeBaseEvent.OnStart)
            loadHome(this)
        } else {
            // Any other state returns without a refresh.
            if (currentState !is HomeBaseState.LoadingDataSuccess && currentState !is HomeBaseState.LoadingMoreData) {
                return
            }
            if (shouldRefreshWishlist) {
                launchCollect(this, wishlistItemsUseCase.observe(), HomeResultHandler(this, 4))
            }
            // On a loaded feed, every view start collects recommendations again (kind 3) and
            // reloads the flash sale.
            launchCollect(this, recommendationsRepository.observe(), HomeResultHandler(this, 3))
            loadFlashSale()
        }
    }

    /** The flash sale offers (getFlashSale) for the feed shown now, for its timer row; a failed request leaves the row out. */
    fun loadFlashSale() {
        val offers = AuthorizedProductsFetcher(homeManager.repositoryConfigPair).fetchAuthorized() as Single<Optional<AppFlashSaleOffers?>>
        // The state is read when the call is made, so the collector pairs the offers with the feed
        // state at subscribe time, not the state when they arrive.
        val observer = ConsumerSingleObserver(HomeFlashSaleCollector(stateMachine.state as HomeBaseState, this), ErrorConsumer { })
        rxTransformer().applySchedulers(offers).subscribe(observer)
        compositeDisposable.add(observer)
    }

    // Swaps in new products for carousels whose id is a key in map; outside LoadingDataSuccess the
    // map is dropped.
    fun updateCarouselProducts(map: Map<*, *>) {
        val currentState = stateMachine.state
        if (currentState is HomeBaseState.LoadingDataSuccess) {
            // Example: with items [carousel A, banner, carousel B] and a map holding only A's id,
            // A gets the new products and the banner and B stay as they are. The whole content
            // copy then goes out as OnProductsUpdated.
            val newHomeItems = currentState.content.homeItems.map {
                if (it is AppHomeItem.HomeCarousel) {
                    (map[it.carousel.id] as ListMarker<com.app.ui.models.product.AppProduct>?)?.let { carouselsItems ->
                        it.copy(carousel = it.carousel.copy(products = carouselsItems))
                    } ?: it
                } else {
                    it
                }
            }
            val updatedData = currentState.content.copy(homeItems = newHomeItems)
            dispatch(HomeBaseEvent.OnProductsUpdated(updatedData))
        }
    }

    // Starts as UnInitialized; in this class it is written only by handleEvent.
    val stateFlow = MutableStateFlow<HomeBaseState>(HomeBaseState.UnInitialized)

    /** The home side effects, the machine's and the posted ones, as the fragment collects them while started. */
    val sideEffectFlow = MutableSharedFlow<HomeBaseSideEffect>(extraBufferCapacity = 8).also { flow ->
        sideEffectLiveData.observeForever { (it as? HomeBaseSideEffect)?.let(flow::tryEmit) }
    }

    // The machine runs in super.handleEvent. Afterwards, if eventLiveData holds a HomeBaseState,
    // stateFlow takes it; any other value leaves stateFlow unchanged. StateFlow skips equal
    // values, so a transition to an equal state gives collectors nothing new.
    override fun handleEvent(event: Any) {
        super.handleEvent(event)
        (eventLiveData.value as? HomeBaseState)?.let { stateFlow.value = it }
    }

    // dispatch, onEvent and sendEvent are the same call under three names.
    fun dispatch(event: Any) = handleEvent(event)

    // postValue may be called from any thread and delivers later on the main thread. If two
    // effects are posted before it runs, only the last reaches observers and sideEffectFlow.
    fun postSideEffect(effect: HomeBaseSideEffect) = sideEffectLiveData.postValue(effect)

    val preferences get() = preferencesManager

    fun onEvent(event: HomeBaseEvent) = handleEvent(event)

    val tierUpgraded = androidx.lifecycle.MutableLiveData<com.app.core.models.TierUpgraded?>()

    var ordersLoading = false

    var ratingDialogShown = false

    val eventsLiveData = androidx.lifecycle.MutableLiveData<Any>()

    fun scheduler() = schedulerCall

    /** One-shot: what a link opens is handled once, not again when home's view comes back. */
    fun loadingState() = messageLiveData

    fun onResume() = onViewStarted()

    fun loadMore() = loadMoreData()

    // Runs loadHome directly, without the OnStart event that onViewStarted sends first.
    fun loadData() = loadHome(this)

    /** Loads feed page [page]; the fragment sends OnLoadMore first. A failed page keeps the feed (OnLoadingFailed). */
    fun loadPage(page: Int) {
        // Like loadMoreData, but with a page number, no state check, and errors going to kind 8.
        val homeItems = rxTransformer().applySchedulers(homeItemsProvider.load(page))
        val observer = ConsumerSingleObserver(HomeAnotherPageCollector(this), ErrorConsumer(HomeResultHandler(this, 8)))
        homeItems.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * Opens what a banner or flash-sale link names, in OfferTypeSwitchMap's cases: deals, a product, or a brand or
     * category looked up by its url key first (LinkLoading meanwhile), or a substitution by its id (a push's url key,
     * handed on to Main's link handler). The action goes to loadingState(), which
     * the fragment hands to HomeActionHandler kind 13; a failed look-up posts LinkFailed (HomeEffectHandler 5/6).
     * Other link types, or no url key, do nothing.
     */
    fun openLink(linkType: OfferType?, urlKey: String?, flashSale: Boolean?) {
        when (linkType) {
            OfferType.Deals -> loadingState().value = OpenDeals
            // Product and Substitution open at once from the url key, with no look-up and no
            // LinkLoading.
            OfferType.Product -> if (urlKey != null) loadingState().value = OpenProduct(urlKey, flashSale)
            OfferType.Brand -> if (urlKey != null) {
                // LinkLoading is set before subscribing, so the fragment receives it before either
                // the brand or the failure.
                loadingState().value = LinkLoading
                val observer = ConsumerSingleObserver<com.app.ui.models.product.AppBrand>(
                    { loadingState().value = OpenBrand(it, flashSale) }, ErrorConsumer(HomeResultHandler(this, 5)))
                // The observer is kept in compositeDisposable alongside the view model's other Rx
                // loads.
                rxTransformer().applySchedulers(offerByTypeUseCase.searchProducts(urlKey)).subscribe(observer)
                compositeDisposable.add(observer)
            }
            OfferType.Category -> if (urlKey != null) {
                loadingState().value = LinkLoading
                val observer = ConsumerSingleObserver<com.app.ui.models.AppCategory>(
                    { loadingState().value = OpenCategory(it, flashSale) }, ErrorConsumer(HomeResultHandler(this, 6)))
                // Same pattern as the brand case, but fetchCategory does the look-up and a failure
                // goes to kind 6.
                rxTransformer().applySchedulers(offerByIdUseCase.fetchCategory(urlKey)).subscribe(observer)
                compositeDisposable.add(observer)
            }
            OfferType.Substitution -> if (urlKey != null) loadingState().value = OpenSubstitution(urlKey)
            else -> {}
        }
    }

    /** The retry action: a failed or not yet started feed loads again. */
    fun refresh() = onViewStarted()

    val session get() = authState

    val defaultLocation get() = lastLocation

    fun sendEvent(event: HomeBaseEvent) = handleEvent(event)

    /** A carousel card's heart (HomeFragment.onProductRemoved): the product goes into or out of the wishlist, as on listing cards. */
    fun removeFromCart(product: com.app.ui.models.product.AppProduct) = cartStore.toggleFavorite(product) {}

    // A null address returns before cartLiveData is touched.
    fun onAddressChanged(address: AppShippingAddress?) {
        if (address == null) return
        // The ?. means two missing stores compare equal and take the address-update branch.
        // Example: lastLocation store "A" and address store "B" give only OnLocationUpdated. Both
        // "A" rereads lastLocation and sends OnAddressUpdated, with the short string when
        // authenticated and district and city otherwise; authenticated users also reload delivered
        // orders.
        if (address.store?.storeCode != lastLocation.availableStore?.storeCode) {
            handleEvent(HomeBaseEvent.OnLocationUpdated)
        } else {
            lastLocation = locationProvider.key.getDefaultLocation()!!
            handleEvent(HomeBaseEvent.OnAddressUpdated(if (authState.isAuthenticated()) lastLocation.toShortString() else lastLocation.toDistrictCity()))
            if (authState.isAuthenticated()) loadDeliveredOrders()
        }
        // Both non-null branches end here, reading the saved-cart flag from preferences.
        cartLiveData.value = preferences.getBoolean("has_saved_cart")
    }

    companion object {

        @JvmStatic
        fun loadHome(viewModel: HomeViewModel) {
            val configurationJson = viewModel.configurationRepository.preferences.preferences
                .getString("app-configuration", null)
            // The delivery interval is fetched only when a stored app-configuration JSON exists,
            // parses to an AppConfiguration with showDeliverInterval true, and a default district
            // id is known. Every other case yields NullableValue(null) at once, so the zip slot is
            // still filled.
            val deliveryInterval = if (configurationJson != null &&
                (JsonParser.fromJson(AppConfiguration::class.java, configurationJson) as AppConfiguration).showDeliverInterval
            ) {
                val deliveryRepository = viewModel.deliveryIntervalUseCase.dependencies
                val defaultDistrictId = deliveryRepository.mapper.getDefaultLocation()?.defaultDistrictId
                val response = if (defaultDistrictId != null) {
                    val apolloClient = deliveryRepository.api.client
                    val call = GraphCall(apolloClient, DeliveryIntervalQuery(defaultDistrictId))
                    call.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
                    // checkQueryResponse runs before firstAvailableDeliveryInterval is read. The
                    // value is wrapped in NullableValue because an RxJava Single cannot emit null.
                    call.toSingle().map { NullableValue<Any>(checkQueryResponse(it).firstAvailableDeliveryInterval) }
                } else {
                    Single.just(NullableValue<Any>(null))
                }
                response
            } else {
                Single.just(NullableValue<Any>(null))
            }

            var translation: Completable = Completable.complete()
            val afterTranslation = translation

            // In turn with the other cart calls (a guest's waiting code too), so a guest cart is merged once.
            val cart = viewModel.homeCartRepository.addToCart(CartRepository.wrapWithCart(viewModel.homeCartRepository, Single.defer(CartLoadTask(viewModel.homeCartRepository, 1)).map { it }))
            // Wishlist and recommendations turn an error into a null item, so their failure does
            // not fail the zip; the other sources have no such catch here.
            val wishlistItems = singleOf(
                viewModel.wishlistItemsUseCase.observe().catch { emit(null) }
            )
            val promotions = viewModel.promotionsUseCase.load()
            val homeItems = viewModel.homeItemsProvider.load()
            val recommendations = singleOf(
                viewModel.recommendationsRepository.observe().catch { emit(null) }
            )
            val notifications = singleOf(viewModel.notificationsUseCase.observe())
            // zipArray waits for all seven sources and calls HomeDataZipper once, with their
            // values in this order. The first source to fail disposes the rest, and its error goes
            // to HomeResultHandler kind 1 instead of HomeLoadingSuccessCollector.
            val homeData = Single.zipArray(
                HomeDataZipper(viewModel),
                cart,
                wishlistItems,
                deliveryInterval,
                promotions,
                homeItems,
                recommendations,
                notifications
            )
            // afterTranslation is an already completed Completable, so the delay subscribes to
            // homeData at once.
            val homeSingle = viewModel.rxTransformer().applySchedulers(SingleDelayWithCompletable(homeData, afterTranslation))
            val observer = ConsumerSingleObserver(HomeLoadingSuccessCollector(viewModel), ErrorConsumer(HomeResultHandler(viewModel, 1)))
            homeSingle.subscribe(observer)
            viewModel.compositeDisposable.add(observer)

            // Runs apart from the zip: the tier-upgrade result goes to HomeResultHandler kind 2
            // whether or not the feed loads.
            val apolloClient = viewModel.customerUseCase.repository.api.client
            val customerFlow = GraphCall(apolloClient, CustomerQuery()).toFlow()
            launchCollect(
                viewModel,
                viewModel.customerUseCase.tierUpgrade(customerFlow),
                HomeResultHandler(viewModel, 2)
            )
        }
    }
}
