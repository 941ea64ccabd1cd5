package com.app.features.cart.remove_products_out_of_stock

import app.analytics.AnalyticsTracker
import app.cart.sync.CartProductUpdater
import cartsync.CartSyncHandler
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

    override val stateMachine =
        TransitionMachine.create<OutOfStockProductsState, OutOfStockProductsEvent, OutOfStockProductsSideEffect> {
            // Starts empty, and the controller shows nothing in this state.
            initialState(OutOfStockProductsState.UnInitialized)
        }

    init {
        // Every quantity change in CartStore becomes OnProductsUpdated. The subscription ends when
        // compositeDisposable is disposed.
        CartStore.observeQuantities({ products -> handleEvent(OutOfStockProductsEvent.OnProductsUpdated(products)) }, appConfiguration)
            .disposeBy(compositeDisposable)
    }
}
