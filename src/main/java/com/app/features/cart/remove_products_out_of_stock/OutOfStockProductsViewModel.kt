/*
 * Drives the out-of-stock sheet with a state machine that hands every transition, by case number,
 * to a TransitionHandler built over a StateReducer. Events arrive through handleEvent, inherited
 * from AbstractCartAdder along with addToCart, eventLiveData and compositeDisposable. A
 * cart-quantity subscription started at construction merges the listed products with the cart and
 * sends them back as OnProductsUpdated, which only LoadingDataSuccess has a transition for.
 */
package com.app.features.cart.remove_products_out_of_stock

import app.analytics.AnalyticsTracker
import app.cart.sync.CartProductUpdater
import cartsync.CartSyncHandler
import app.collections.toImmutableSet
import app.state.transitions.TransitionHandler
import com.app.core.models.ProductCartMerger
import statemachine.StateReducer
import app.cart.sync.FavoriteToggler
import config.AppConfiguration2 as AppConfiguration
import app.cart3.CartStore
import com.tinder.StateMachine as TransitionMachine
import app.viewmodel.AbstractCartAdder
import io.reactivex.rxjava3.kotlin.addTo as disposeBy

class OutOfStockProductsViewModel(
    appConfiguration: AppConfiguration,
    productUpdater: CartProductUpdater,
    favoriteToggler: FavoriteToggler,
    cartSyncHandler: CartSyncHandler,
    analyticsTracker: AnalyticsTracker,
) : AbstractCartAdder(productUpdater, favoriteToggler, cartSyncHandler, appConfiguration, analyticsTracker) {

    /**
     * Only the state and event pairs listed below have a transition defined; any other event in a
     * given state has none here.
     */
    override val stateMachine =
        TransitionMachine.create<OutOfStockProductsState, OutOfStockProductsEvent, OutOfStockProductsSideEffect> {
            initialState(OutOfStockProductsState.UnInitialized)
            // The transitions are the shared handler's out-of-stock cases.
            state<OutOfStockProductsState.UnInitialized> { on<OutOfStockProductsEvent.OnStart> { transition(22, this, it) } }
            state<OutOfStockProductsState.LoadingData> { on<OutOfStockProductsEvent.OnLoadingSuccess> { transition(21, this, it) } }
            state<OutOfStockProductsState.LoadingDataSuccess> {
                on<OutOfStockProductsEvent.OnRefresh> { transition(24, this, it) }
                on<OutOfStockProductsEvent.OnDeleteProductsClicked> { transition(25, this, it) }
                on<OutOfStockProductsEvent.OnProductsUpdated> { transition(26, this, it) }
            }
            state<OutOfStockProductsState.LoadingDataFailed> { on<OutOfStockProductsEvent.OnRefresh> { transition(23, this, it) } }
            state<OutOfStockProductsState.DeleteProducts> { on<OutOfStockProductsEvent.OnLoadingFailed> { transition(20, this, it) } }
        }

    init {
        // Registered once per view model and disposed through compositeDisposable. The merge reads
        // the current state, so while it is not LoadingDataSuccess the callback sends an empty
        // OnProductsUpdated.
        CartStore.observeQuantities({ products -> handleEvent(OutOfStockProductsEvent.OnProductsUpdated(shownProducts().map { ProductCartMerger.updateProductsWithCart(it, products) }.toImmutableSet())) }, appConfiguration)
            .disposeBy(compositeDisposable)
    }

    /** The listed products, once loaded. */
    private fun shownProducts() = (eventLiveData.value as? OutOfStockProductsState.LoadingDataSuccess)?.products.orEmpty()
}

/**
 * The cast fixes the handler's untyped result to this machine's TransitionTo type; its generic
 * arguments are not checked at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun transition(case: Int, state: Any, event: Any) =
    TransitionHandler(StateReducer(), case)(state, event) as TransitionMachine.Graph.State.TransitionTo<OutOfStockProductsState, OutOfStockProductsSideEffect>
