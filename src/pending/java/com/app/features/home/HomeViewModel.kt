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
import callbacks.OfferByIdResultHandler
import com.app.core.models.DefaultLocation
import com.app.core.models.getOrderStatusFor
import com.app.ui.models.AppConfiguration
import com.app.ui.models.AppHomeItem
import com.dalderel.magentocore.OfferType
import common.NullableValue
import consumers.HomeEventsConsumer
import app.common.CancelStatus as OrderStatus
import errors.ErrorConsumer
import eventbus.RxBus
import app.garvorio.MappedFlow
import graphql.CustomerQuery
import graphql.DeliveryIntervalQuery
import homeactions.HomeAction
import homeactions.HomeActionCoroutine
import homeactions.HomeLazyInitializer
import homeactions.HomeListener
import app.navigation.HomeEffectHandler as HomeResultHandler
import homeactions.HomeStartCoroutine
import homeactions.OfferLoadingCallback
import homehandlers.LocationTranslationMapper
import homehandlers.OffersByTypeResultHandler
import homehandlers.SourceMapper
import json.JsonParser
import livedata.SingleLiveEvent
import managers.HomeManager
import navigation.AllOffersAction
import navigation.OfferDetailsAction
import network.ApolloMappers
import preferences.PreferencesStore as PreferencesManager
import repositories.AuthState
import repositories.ConfigurationRepository
import repositories.HomeEventsBus
import repositories.MappedRepositoryFlow
import repositories.RecommendationsRepository
import repositories.RepositoryMappers
import config.AppConfiguration2 as SchedulerProvider
import app.features.state.StateConfigurator as StateGraphs
import tracking.HomeTracker
import usecases.BrandsUseCase
import usecases.CartCountUseCase
import app.cart.CartRepository
import usecases.CategoriesUseCase
import usecases.CustomerUseCase
import usecases.DeliveryIntervalUseCase
import app.cart.sync.FavoriteToggler
import usecases.FlowErrorHandler
import usecases.GetOfferByIdUseCase
import usecases.GetOffersByTypeUseCase
import usecases.HomeItemsProvider
import usecases.HomeSectionsUseCase
import usecases.LocationProvider
import usecases.LocationTranslationUseCase
import usecases.MappedUseCaseFlow
import usecases.NotificationsUseCase
import usecases.OrderStatusUseCase
import usecases.PromotionsUseCase
import usecases.ReferralUseCase
import usecases.SubscriptionUseCase
import usecases.UseCaseMappers
import app.cart.sync.CartUpdater as UserSessionUseCase
import usecases.WishlistCallable
import usecases.WishlistItemsUseCase
import usecases.WishlistRepository
import java.util.Locale
import com.app.core.models.AppShippingAddress
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    val offerByIdUseCase: GetOfferByIdUseCase,
    val offerByTypeUseCase: GetOffersByTypeUseCase,
    val wishlistRepository: WishlistRepository,
    cartCountUseCase: CartCountUseCase,
    userSessionUseCase: UserSessionUseCase,
    favoriteToggler: FavoriteToggler,
    val cartRepository: CartRepository,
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
    val homeManager: HomeManager,
    val recommendationsRepository: RecommendationsRepository,
    val categoriesUseCase: CategoriesUseCase,
    brandsUseCase: BrandsUseCase,
    val customerUseCase: CustomerUseCase,
    val notificationsUseCase: NotificationsUseCase,
    referralUseCase: ReferralUseCase,
    subscriptionUseCase: SubscriptionUseCase
) : BaseViewModel(userSessionUseCase, favoriteToggler, cartCountUseCase, schedulerProvider, analytics) {

    // Set outside this method; when true, onViewStarted re-observes wishlist items on the next
    // start.
    var shouldRefreshWishlist = false
    var refreshPending = false
    val messageLiveData: SingleLiveEvent by lazy(HomeLazyInitializer(5))

    /** LiveData */
    val needsRefresh = K_2<Any?>(1)
    val navigationLiveData = K_2<Any?>(1)

    override val stateMachine = run {
        val graphBuilder = statemachine.MachineBuilder()
        StateGraphs(29).invoke(graphBuilder)
        // requireNotNull throws IllegalArgumentException when the graph built by StateGraphs
        // leaves this unset, so the view model cannot be created without a starting state.
        val initialState = requireNotNull(graphBuilder.initialState)
        statemachine.StateMachine(com.tinder.StateMachine.Graph(initialState, graphBuilder.stateDefinitions.toMap(), graphBuilder.onTransitionListeners.toList()))
    }

    val carouselLiveData = K_2<Any?>(1)
    val cartLiveData by lazy(HomeLazyInitializer(4))
    val sharedFlow = Sh.k_2.a(0, 7, null)
    var lastLocation: DefaultLocation

    init {
        compositeDisposable.a(RxBus.observeCartChanges(HomeListener(this, 0), schedulerProvider))
        compositeDisposable.a(RxBus.observeWishlistChanges(HomeListener(this, 1), schedulerProvider))
        compositeDisposable.a(RxBus.observeLocationChanges(HomeListener(this, 2), schedulerProvider))
        val schedulers = rxTransformer().schedulers as SchedulerProvider
        val eventsDisposable = HomeEventsBus.events.subscribeOn(Ve.o_2())
            .observeOn(schedulers.mainThread())
            .subscribe(HomeEventsConsumer(this, 27))
        compositeDisposable.a(eventsDisposable)
        // Construction fails with a NullPointerException if no default location is stored yet;
        // onViewStarted compares against this value.
        lastLocation = locationProvider.locationStore.getDefaultLocation()!!  // get shared location to set it as last location
    }

    fun loadDeliveredOrders() {
        val statusUseCase = orderStatusUseCase
        // Only orders with the DELIVERED status are requested.
        val orders = statusUseCase.repository.getOrders(getOrderStatusFor(OrderStatus.DELIVERED))
        launchCollect(
            this,
            MappedUseCaseFlow(zg.w_2(orders, FlowErrorHandler(3, null, 0)), 0),
            HomeResultHandler(this, 7)
        )
    }

    fun loadMoreData() {
        // The cast throws ClassCastException if the state machine ever holds a state that is not a
        // HomeBaseState.
        val currentState = stateMachine.q() as HomeBaseState
        // Ignored unless home data has already loaded, so no page request is made during the first
        // load or after a failed one.
        if (currentState !is HomeBaseState.LoadingDataSuccess && currentState !is HomeBaseState.LoadingMoreData) return
        val homeItems = rxTransformer().applySchedulers(homeItemsProvider.load())
        val observer = ConsumerSingleObserver(LoadMoreConsumer(currentState, this), ErrorConsumer(HomeResultHandler(this, 0)))
        homeItems.g(observer)
        compositeDisposable.a(observer)
    }

    // Null or unlisted offer types do nothing, and OFFER_DETAILS, OFFERS_BY_TYPE and OFFER_BY_ID
    // also do nothing when the slug is null.
    fun openOffer(offerType: OfferType?, offerSlug: String?, isLoggedIn: Boolean?) {
        when (offerType) {
            OfferType.ALL_OFFERS -> messageLiveData.value = AllOffersAction
            OfferType.OFFER_DETAILS -> if (offerSlug != null) messageLiveData.value = OfferDetailsAction(
                offerSlug,
                isLoggedIn
            )
            OfferType.OFFERS_BY_TYPE -> if (offerSlug != null) {
                val offers = rxTransformer().applySchedulers(
                    offerByTypeUseCase.execute(offerSlug, OfferLoadingCallback(this, 0))
                )
                val observer = ConsumerSingleObserver(
                    OffersByTypeResultHandler(11, this, isLoggedIn),
                    ErrorConsumer(HomeResultHandler(this, 5))
                )
                offers.g(observer)
                compositeDisposable.a(observer)
            }
            OfferType.OFFER_BY_ID -> if (offerSlug != null) {
                val offer = rxTransformer().applySchedulers(
                    offerByIdUseCase.execute(offerSlug, OfferLoadingCallback(this, 1))
                )
                val observer = ConsumerSingleObserver(
                    OfferByIdResultHandler(10, this, isLoggedIn),
                    ErrorConsumer(HomeResultHandler(this, 6))
                )
                offer.g(observer)
                compositeDisposable.a(observer)
            }
            else -> {}
        }
    }

    fun onViewStarted() {
        val currentLocation = locationProvider.locationStore.getDefaultLocation()!!
        // A changed location only dispatches OnLocationUpdated and returns; lastLocation is not
        // updated and none of the loading below or the start coroutine runs on that call.
        if (currentLocation != lastLocation) {
            dispatch(HomeBaseEvent.OnLocationUpdated)
            return
        }
        lastLocation = currentLocation
        val currentState = stateMachine.q() as HomeBaseState
        if (currentState is HomeBaseState.LoadingDataFailed) {
            dispatch(HomeBaseEvent.OnStart)
            loadHome(this)
        } else if (currentState is HomeBaseState.UnInitialized) {
            dispatch(HomeBaseEvent.OnStart)
            // The wishlist is preloaded only when both the auth state and the flag passed at
            // construction report a logged-in user; otherwise loadHome still runs.
            if (authState.isLoggedIn() && isLoggedInFlag) {
                val wishlist = rxTransformer().applySchedulers(io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(WishlistCallable(wishlistRepository, 0)))
                val observer = ConsumerSingleObserver(WishlistConsumer(this), ErrorConsumer(HomeResultHandler(this, 9)))
                wishlist.g(observer)
                compositeDisposable.a(observer)
            }
            loadHome(this)
        } else {
            // Any state other than failed, uninitialized, success or loading-more returns here, so
            // a start during an in-flight load neither reloads nor launches the start coroutine.
            if (currentState !is HomeBaseState.LoadingDataSuccess && currentState !is HomeBaseState.LoadingMoreData) {
                return
            }
            // Nothing here resets the flag, so every start re-observes wishlist items while it
            // stays true.
            if (shouldRefreshWishlist) {
                launchCollect(this, wishlistItemsUseCase.observe(), HomeResultHandler(this, 4))
            }
            launchCollect(this, recommendationsRepository.observe(), HomeResultHandler(this, 3))
        }
        wg.J_2.p(viewModelScope, null, HomeStartCoroutine(this, null), 3)
    }

    fun updateCarouselProducts(map: LinkedHashMap<*, *>) {
        val currentState = stateMachine.q()
        // Updates arriving in any other state are dropped rather than queued.
        if (currentState is HomeBaseState.LoadingDataSuccess) {
            val newHomeItems = currentState.content.homeItems.map {
                if (it is AppHomeItem.HomeCarousel) {
                    (map[it.carousel.id] as tg.b_2?)?.let { carouselsItems ->
                        it.copy(carousel = it.carousel.copy(carouselsItems = carouselsItems))
                    } ?: it
                } else {
                    it
                }
            }
            val updatedData = currentState.content.copy(homeItems = newHomeItems)
            dispatch(HomeBaseEvent.OnProductsUpdated(updatedData))
        }
    }

    val stateFlow = MutableStateFlow<HomeBaseState>(HomeBaseState.UnInitialized)

    override fun handleEvent(event: Any) {
        super.handleEvent(event)
        (eventLiveData.value as? HomeBaseState)?.let { stateFlow.value = it }
    }

    fun dispatch(event: Any) = handleEvent(event)

    fun postSideEffect(effect: HomeBaseSideEffect) = sideEffectLiveData.postValue(effect)

    val preferences get() = preferencesManager

    fun onEvent(event: HomeBaseEvent) = handleEvent(event)

    val tierUpgraded = androidx.lifecycle.MutableLiveData<com.app.core.models.TierUpgraded?>()

    var ordersLoading = false

    var ratingDialogShown = false

    val eventsLiveData = androidx.lifecycle.MutableLiveData<Any>()

    fun scheduler() = schedulerCall

    fun onResume() = onViewStarted()

    fun loadMore() = loadMoreData()

    fun loadData() = loadHome(this)

    fun removeFromCart(product: com.app.ui.models.product.AppProduct) = super.cartRepository.update(product, 0f)

    fun onAddressChanged(address: AppShippingAddress?) {
        if (address == null) return
        if (address.store?.storeCode != lastLocation.availableStore?.storeCode) {
            handleEvent(HomeBaseEvent.OnLocationUpdated)
        } else {
            lastLocation = locationProvider.repository.getCurrentLocation()!!
            handleEvent(HomeBaseEvent.OnAddressUpdated(if (authState.isAuthenticated) lastLocation.toShortString() else lastLocation.toDistrictCity()))
            if (authState.isAuthenticated) loadDeliveredOrders()
        }
        cartLiveData.value = preferences.getBoolean("has_saved_cart")
    }

    companion object {

        @JvmStatic
        fun handleAction(viewModel: HomeViewModel, action: HomeAction) {
            wg.J_2.p(viewModel.viewModelScope, null, HomeActionCoroutine(viewModel, action, null), 3)
        }

        @JvmStatic
        fun loadHome(viewModel: HomeViewModel) {
            val configurationJson = viewModel.configurationRepository.preferences.sharedPreferences()
                .getString("app-configuration", null)
            // The delivery interval is queried only when a stored "app-configuration" JSON exists
            // and enables showDeliverInterval. Otherwise an empty NullableValue is supplied, so
            // the combined home data still receives a value for this slot.
            val deliveryInterval = if (configurationJson != null &&
                (JsonParser.fromJson(AppConfiguration::class.java, configurationJson) as AppConfiguration).showDeliverInterval
            ) {
                val deliveryRepository = viewModel.deliveryIntervalUseCase.repository
                val defaultDistrictId = deliveryRepository.locationStore.getDefaultLocation()?.defaultDistrictId
                // Without a default district id there is nothing to query, so the same empty value
                // is used.
                val response = if (defaultDistrictId != null) {
                    val apolloClient = deliveryRepository.api.apolloProvider.get()
                    val call = L8.m_2(apolloClient, DeliveryIntervalQuery(defaultDistrictId))
                    // The query is sent with the "NO_AUTHORIZATION_HEADER" header set to "TRUE".
                    call.a("NO_AUTHORIZATION_HEADER", "TRUE")
                    Sh.k_2.G(pb.a_2.H(call)).e(ApolloMappers.data).e(RepositoryMappers.deliveryInterval)
                } else {
                    Single.just(NullableValue(null))
                }
                response.e(UseCaseMappers.deliveryInterval)
            } else {
                Single.just(NullableValue(null))
            }

            // Translates the default location first when the app language differs from the location's language.
            val translationUseCase = viewModel.locationTranslationUseCase
            val locationStore = translationUseCase.locationStore
            val location = locationStore.getDefaultLocation()
            var translation: Completable = Completable.complete()
            if (location != null) {
                val preferences = translationUseCase.preferences
                // A missing stored location language counts as "en", and a missing app language
                // falls back to the device locale. For example, app language "ar" against a
                // location stored in "en" triggers translation; "en" against "en" leaves
                // translation at its initial value.
                val locationLanguage = preferences.sharedPreferences().getString("default_location_language", null)
                    ?: "en"
                var appLanguage = preferences.sharedPreferences().getString("app_language", null)
                if (appLanguage == null) {
                    appLanguage = Locale.getDefault().language
                }
                if (appLanguage != locationLanguage) {
                    val lat = location.lat
                    val lng = location.lng
                    // Null or zero coordinates are treated as unknown. For example, lat 0.0 skips
                    // the lookup by coordinates and refreshes the default location instead.
                    if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                        val locationDetails = locationStore.fetchLocation(lat.toString(), lng.toString())
                        translation = SingleFlatMapCompletable(
                            locationDetails,
                            LocationTranslationMapper(translationUseCase, location, lat, lng, 3)
                        )
                    } else {
                        val refreshed = z8.n_2.B(locationStore.refreshDefaultLocation())
                            .b(SourceMapper(translationUseCase, 23))
                        translation = CompletableFromSingle(refreshed)
                    }
                }
            }
            val afterTranslation = translation.a(HomeListener(viewModel, 3))

            val cart = viewModel.cartRepository.loadCart(1)
            val wishlistItems = z8.n_2.B(
                MappedUseCaseFlow(zg.w_2(viewModel.wishlistItemsUseCase.observe(), FlowErrorHandler(3, null, 1)), 1)
            )
            val promotions = viewModel.promotionsUseCase.load()
            val homeItems = viewModel.homeItemsProvider.load()
            val recommendations = z8.n_2.B(
                MappedUseCaseFlow(zg.w_2(viewModel.recommendationsRepository.observe(), FlowErrorHandler(3, null, 2)), 2)
            )
            val notifications = z8.n_2.B(viewModel.notificationsUseCase.observe())
            // The seven sources are handed to HomeDataZipper by position, so reordering them
            // changes which value reaches which parameter.
            val homeData = Single.zipArray(
                SourceMapper(HomeDataZipper(viewModel), 27),
                cart,
                wishlistItems,
                deliveryInterval,
                promotions,
                homeItems,
                recommendations,
                notifications
            )
            val homeSingle = viewModel.rxTransformer().applySchedulers(SingleDelayWithCompletable(homeData, afterTranslation))
            val observer = ConsumerSingleObserver(HomeDataConsumer(viewModel), ErrorConsumer(HomeResultHandler(viewModel, 1)))
            homeSingle.g(observer)
            // Kept with the other subscriptions so it can be disposed together with them.
            viewModel.compositeDisposable.a(observer)

            val apolloClient = viewModel.customerUseCase.repository.api.apolloProvider.get()
            val customerFlow = O9.g_2.M(L8.m_2(apolloClient, CustomerQuery()).o())
            launchCollect(
                viewModel,
                MappedRepositoryFlow(MappedRepositoryFlow(MappedFlow(customerFlow, 16), 3), 15),
                HomeResultHandler(viewModel, 2)
            )
        }
    }
}
