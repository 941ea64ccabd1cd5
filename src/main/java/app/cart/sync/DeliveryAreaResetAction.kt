/*
 * Clears the session and all cart quantity and SKU state, publishes the emptied SKU map, fires a
 * store dispatch, then signals completion to the collector.
 */
package app.cart.sync

import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.cart3.CartStore
import app.dispatch.DispatchHandler
import kotlinx.coroutines.flow.FlowCollector

class DeliveryAreaResetAction(private val owner: CheckoutDeps) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        owner.session.clearSession()
        owner.api.logger.d("delivery-area-source-code")
        CartStore.clearQuantities()
        CartStore.resetQuantities()
        CartStore.skuStates.clear()
        CartStore.skuStatesSubject.onNext(CartStore.skuStates)
        // Fire-and-forget: the action runs on subscription on the calling thread, before the emit
        // below.
        CompletableFromAction(DispatchHandler(owner.store, 16)).subscribe(
            EmptyCompletableObserver()
        )
        collector.emit(Unit)
    }
}
