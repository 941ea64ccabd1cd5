/*
 * Starts the orders state machine and, on creation, loads delivery data once. A logged-in session
 * zips two delivery queries through DeliveryMapper, while any other session emits Pair(0, 0). The
 * result is subscribed on the scheduler from schedulers(), success goes to LoadingSuccessForwarder
 * and errors go to ApolloErrorReporter, and the observer is registered with compositeDisposable.
 */
package app.features.reducer2

import io.reactivex.rxjava3.core.Single as k_2
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as b_2
import app.map.CallbackDispatcher
import app.cart.sync.CheckoutSource
import app.cart.sync.DeliveryMapper
import com.app.core.models.getOrderStatusFor
import com.app.core.states.GenericEvent
import com.app.core.states.build
import app.common.CancelStatus
import config.AppConfiguration2
import app.network.errors.ApolloErrorReporter
import app.viewmodel.AppBaseViewModel

class OrdersViewModel(
    appConfiguration: AppConfiguration2,
    checkoutSource: CheckoutSource,
) : AppBaseViewModel(appConfiguration) {
    override val stateMachine = build()

    init {
        // OnStart is handled before the query is built, so the state machine has started before
        // any success or error event is forwarded.
        handleEvent(GenericEvent.OnStart)
        val observeDeliveries =
            if (checkoutSource.session.isLoggedIn()) {
                val cart = checkoutSource.cart
                // The status lists are built, but the queries below take no filter.
                (
                    CancelStatus.ORDER_PLACED.getOrderStatusFor() +
                        CancelStatus.BEING_PREPARED.getOrderStatusFor() +
                        CancelStatus.ON_THE_WAY.getOrderStatusFor()
                    ).map { it.value }
                val orders = cart.orders
                val activeDeliveries = orders.observeDeliveries()
                (
                    CancelStatus.DELIVERED.getOrderStatusFor() +
                        CancelStatus.CANCELLED.getOrderStatusFor()
                    ).map { it.value }
                k_2.zip(activeDeliveries, orders.observeDeliveries(), DeliveryMapper)
            } else {
                // Logged-out sessions skip the queries, and the forwarder still receives a Pair,
                // here of two zeros.
                k_2.just(Pair(0, 0))
            }
        val scheduled = schedulers().subscribeOn(observeDeliveries)
        val observer = b_2(LoadingSuccessForwarder(this), ApolloErrorReporter(CallbackDispatcher(this, 18)))
        scheduled.g(observer)
        compositeDisposable.a(observer)
    }
}
