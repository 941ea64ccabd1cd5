/*
 * Drives the cart screen through a state machine built from a shared configurator. Start-up
 * depends on the session: with an access token the order details are fetched first, and without
 * one a start event is sent and the cart is loaded. The init block also follows four cart store
 * streams through callbacks on this view model. Each subscription is added to compositeDisposable,
 * and results come back through consumer objects and failure forwarders. Public actions read the
 * current CartState, skip states without cart data, and send events through handleEvent.
 */
package com.app.features.cart

import app.analytics.AnalyticsTracker
import config.AppConfiguration2 as AppConfiguration
import app.cart.actions.CartFailureForwarder
import app.cart.actions.CartUpdateHandler as CartStoreCallback
import app.cart.actions.PairFactory
import app.collections.view.CollectionMarker
import app.collections.view.ListMarker
import app.cart3.CartStore
import com.app.core.models.ProductCartMerger
import com.app.ui.models.product.AppProduct
import app.garvorio.AppConfigReader
import persistent.NoPreviouslyBought
import kotlin.Pair
import app.giftcards.dortebex.FeatureStateConfigurator
import io.reactivex.rxjava3.core.Single
import app.cart.sync.AuthRepository
import app.cart.sync.CartProductUpdater
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.cart.sync.LocationSource
import repositories.LoginRepository
import app.cart.sync.OrderDetailsFetcher
import repositories.PriceCalculator
import app.network.errors.ApolloErrorReporter as ErrorHandlingConsumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import rxstreams.SchedulerStream
import app.di.UserSession
import com.tinder.StateMachine.Graph as Machine
import statemachine.MachineBuilder
import statemachine.StateMachine as CartAddMapper
import app.util.AppUtils
import app.error.ErrorInfo
import com.app.ui.models.Cart
import app.viewmodel.AbstractCartAdder

/**
 * Five of the dependencies go to AbstractCartAdder; the rest are kept here for loading, checkout
 * and the session checks.
 */
class CartViewModel(
    appConfiguration: AppConfiguration,
    private val cartLoader: AuthRepository,
    cartProductUpdater: CartProductUpdater,
    private val checkoutStatusSource: LocationSource,
    val productRepository: KeyHolder,
    checkoutRepository: LoginRepository,
    private val priceCalculator: PriceCalculator,
    val sessionManager: UserSession,
    val navigator: AppConfigReader,
    favoriteToggler: FavoriteToggler,
    analyticsTracker: AnalyticsTracker,
    orderDetailsFetcher: OrderDetailsFetcher
) : AbstractCartAdder(
    cartProductUpdater,
    favoriteToggler,
    checkoutRepository,
    appConfiguration,
    analyticsTracker
) {

    // The cart state machine is configured by the shared configurator
    override val stateMachine = run {
        val builder = MachineBuilder()
        FeatureStateConfigurator(11).invoke(builder)
        // requireNotNull throws IllegalArgumentException if the configurator left no initial
        // state.
        val initialState = requireNotNull(builder.initialState)
        // toMap and toList copy the builder's collections, so the machine keeps its own snapshots.
        CartAddMapper(
            Machine(initialState, builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList())
        )
    }

    init {

        // A session with an access token fetches order details first, and StartConsumer handles
        // the result. A guest session gets a start event with no data, then an immediate cart
        // load.
        if (sessionManager.hasAccessToken()) {
            val orderDetails = schedulerProvider().applySchedulers(orderDetailsFetcher.fetchOrderDetails())
            val observer = ConsumerSingleObserver(
                StartConsumer(this),
                ErrorHandlingConsumer(CartFailureForwarder(this, 5))
            )
            orderDetails.subscribe(observer)
            // The observer is itself a disposable, so clearing the composite cancels the request.
            compositeDisposable.add(observer)
        } else {
            // The event is handled before loadCart, so loadCart reads the state that OnStart leads
            // to. loadCart does nothing unless that state is LoadingData.
            handleEvent(CartEvent.OnStart(null))
            loadCart()
        }

        val cartItemsQuantity = CartStore.quantities

        // The four store subscriptions share one callback class, told apart by the index 0 to 3.
        // Each disposable joins the composite.
        val quantitiesDisposable = CartStore.observeQuantities(CartStoreCallback(this, 0), appConfiguration)
        compositeDisposable.add(quantitiesDisposable)

        val skuStatesDisposable = CartStore.observeSkuStates(CartStoreCallback(this, 1), appConfiguration)
        compositeDisposable.add(skuStatesDisposable)

        val emptyCartCallback = CartStoreCallback(this, 2)
        val scheduler = AppConfiguration.uiScheduler()
        val emptyCart = CartStore.emptyCart
        // The empty-cart stream is wrapped with the UI scheduler and then observed on it, before
        // the callback with index 2 receives it.
        val emptyCartDisposable = SchedulerStream(emptyCart, scheduler, 2)
            .observeOn(AppConfiguration.uiScheduler())
            .subscribe(emptyCartCallback)
        compositeDisposable.add(emptyCartDisposable)

        val skuCartItemsDisposable = CartStore.observeSkuCartItems(CartStoreCallback(this, 3), appConfiguration)
        compositeDisposable.add(skuCartItemsDisposable)
    }

    fun getItemsAndSummary(): Pair<ListMarker<AppProduct.CartProduct>, ListMarker<AppProduct>> {
        // Only the two states that carry cart data yield items and previously bought products. Any
        // other state yields NoPreviouslyBought for both halves. The cast throws
        // ClassCastException if the machine holds something other than a CartState.
        return when (val lastState = stateMachine.state as CartState) {
            is CartState.LoadingDataSuccess -> {
                lastState.data.items to lastState.previouslyBoughtItem
            }

            is CartState.CheckingCheckoutStatus -> {
                lastState.data.items to lastState.previouslyBoughtItem
            }

            else -> NoPreviouslyBought to NoPreviouslyBought
        }
    }

    fun loadCart() {
        val lastState = stateMachine.state as CartState
        // A call in any other state is ignored, so repeated calls during a load do not stack
        // requests.
        if (lastState is CartState.LoadingData) {
            // The cart request is built once and used by both branches.
            val cartRequest = schedulerProvider().applySchedulers(cartLoader.authRepositoryCall())
            // Without an access token, only the cart is loaded. Failures go to the forwarder with
            // index 2.
            if (!sessionManager.hasAccessToken()) {
                val observer = ConsumerSingleObserver(
                    CartLoadConsumer(this),
                    ErrorHandlingConsumer(CartFailureForwarder(this, 2))
                )
                cartRequest.subscribe(observer)
                compositeDisposable.add(observer)
                return
            }
            // Cart items are combined with the checkout status into a pair
            val combined = Single.zip(cartRequest, checkoutStatusSource.fetchStatus(), PairFactory.CART_PAIR) as Single<Pair<Cart, Boolean>>
            val scheduled = schedulerProvider().applySchedulers(combined)
            val observer = ConsumerSingleObserver(
                LoadingDataSuccessConsumer(this, lastState),
                ErrorHandlingConsumer(CartFailureForwarder(this, 3))
            )
            scheduled.subscribe(observer)
            compositeDisposable.add(observer)
        }
    }

    fun updateCartItemComment(cartItemId: String, comment: String) {
        // Outside the loaded states, both halves are NoPreviouslyBought.
        val (cartItems, previouslyBought) = getItemsAndSummary()
        val filteredItems: CollectionMarker<AppProduct.CartProduct> =
            cartItems.map {
                // Every line whose cartItemId matches gets the new note, including duplicates. If
                // nothing matches, the same items are sent again unchanged.
                if (it.cartItemId == cartItemId) {
                    it.copy(note = comment)
                } else
                    it
            }.let {
                AppUtils.toCartList(it)
            }
        handleEvent(
            CartEvent.OnProductsUpdated(
                filteredItems,
                previouslyBought
            )
        )
    }

    fun refresh(loadPreviouslyBoughtIfNeeded: Boolean = true) {
        // From LoadingDataSuccess, the refresh keeps the previously bought products.
        // UnInitialized, or a LoadingData equal to LoadingData(null), returns without loading. Any
        // other state refreshes with null.
        when (val lastState = stateMachine.state as CartState) {
            is CartState.LoadingDataSuccess -> {
                handleEvent(
                    CartEvent.OnRefresh(
                        lastState.previouslyBoughtItem
                    )
                )
            }

            CartState.UnInitialized, CartState.LoadingData(null) -> return

            else -> {
                handleEvent(CartEvent.OnRefresh(null))
            }
        }
        // The reload runs after the refresh event, so it sees the state that OnRefresh leads to.
        loadCart()
    }

    fun updateProducts(
        products: CollectionMarker<AppProduct.CartProduct>,
        previouslyBought: CollectionMarker<AppProduct>?
    ) {
        // Updates arrive only in CheckingCheckoutStatus or LoadingDataSuccess; in any other state
        // they are dropped. A null previouslyBought keeps the list the state already holds.
        val lastState = stateMachine.state as CartState
        if (lastState is CartState.CheckingCheckoutStatus) {
            val noNEmptyCartProductsList = ProductCartMerger.getNoNEmptyCartProductsList(products)
            val previouslyBoughtItem = previouslyBought ?: lastState.previouslyBoughtItem
            handleEvent(CartEvent.OnProductsUpdated(noNEmptyCartProductsList, previouslyBoughtItem))
            return
        }
        if (lastState is CartState.LoadingDataSuccess) {
            val noNEmptyCartProductsList = ProductCartMerger.getNoNEmptyCartProductsList(products)
            val previouslyBoughtItem = previouslyBought ?: lastState.previouslyBoughtItem
            handleEvent(CartEvent.OnProductsUpdated(noNEmptyCartProductsList, previouslyBoughtItem))
        }
    }

    /** A quantity picked on a cart line goes to the cart like any other quantity change. */
    fun changeQuantity(product: AppProduct, quantity: Int) {
        // The Int is widened to Float; for example, 3 becomes 3.0f for addToCart.
        addToCart(product, quantity.toFloat())
    }

    /** Zero removes the line: the cart updater sends the removal for a quantity of zero or less. */
    fun removeProduct(product: AppProduct) {
        cartRepository.update(product, 0f)
    }

    /** The machine's current state, as the store callbacks read it (`stateStore.value`). */
    val stateStore get() = eventLiveData

    /** The schedulers the store callbacks run the new-products load on. */
    @get:JvmName("getSchedulerSource")
    val schedulers = appConfiguration

    /** The cart again, when a product not listed yet reaches the cart store. */
    fun loadNewProducts(): Single<Cart> = cartLoader.authRepositoryCall()

    fun onNewProductError(error: ErrorInfo) {
        // Setting LiveData.value must happen on the main thread.
        sideEffectLiveData.value = CartSideEffect.ShowError(error)
    }

    /** A quantity typed into a cart line. */
    fun updateQuantity(product: AppProduct, quantity: Float) = addToCart(product, quantity)

    /**
     * Checkout from a loaded cart: the machine checks the checkout status while the cart is loaded
     * again; guests get the cart alone, signed-in customers the cart with whether they have a
     * shipping address, and the answer leads on to checkout or to what blocks it.
     */
    fun proceedToCheckout() {
        val state = stateMachine.state
        // Checkout starts only from a loaded cart. The click event is handled before the request
        // is subscribed.
        if (state is CartState.LoadingDataSuccess) {
            handleEvent(CartEvent.ProceedToCheckoutClicked)
            if (!sessionManager.hasAccessToken()) {
                // Guests reload only the cart, and failures go to the forwarder with index 0.
                val observer = ConsumerSingleObserver(CartLoadSuccessConsumer(this), ErrorHandlingConsumer(CartFailureForwarder(this, 0)))
                schedulerProvider().applySchedulers(cartLoader.authRepositoryCall()).subscribe(observer)
                compositeDisposable.add(observer)
            } else {
                // Signed-in sessions zip priceCalculator's call with the checkout status.
                // StoreLocationConsumer gets the pair together with the loaded state, and failures
                // go to index 1.
                val zipped = Single.zip(priceCalculator.authRepositoryCall(), checkoutStatusSource.fetchStatus(), PairFactory.CART_PAIR) as Single<Pair<Cart, Boolean>>
                val observer = ConsumerSingleObserver(StoreLocationConsumer(this, state), ErrorHandlingConsumer(CartFailureForwarder(this, 1)))
                schedulerProvider().applySchedulers(zipped).subscribe(observer)
                compositeDisposable.add(observer)
            }
        }
    }
}
