package com.app.features.orderdetails

import androidx.lifecycle.viewModelScope
import app.common.OrderController
import com.app.core.models.AppOrderDetails
import config.AppConfiguration
import delivery.DeliveryDetailsRepository
import domain.InstructionRequirements
import domain.OrderStatusObserver
import com.tinder.StateMachine.Graph
import statemachine.MachineBuilder
import app.features.statebuilders.FeatureStateBuilder
import app.graphql.ReorderItems
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import livedata.SingleLiveEvent
import routing.OrderRouteGate
import statemachine.StateMachine
import transitions.TransitionsRouter
import uplink.UplinkOrders
import app.viewmodel.AppBaseViewModel
import java.util.ArrayList
import kotlin.time.Duration

class OrderDetailsViewModel(
    configuration: AppConfiguration,
    private val instructionRequirements: InstructionRequirements,
    private val orderNumber: String,
    private val deliveryDetailsRepository: DeliveryDetailsRepository,
    private val orderStatusObserver: OrderStatusObserver,
    private val orderRouteGate: OrderRouteGate,
    private val transitionsRouter: TransitionsRouter,
    private val uplinkOrders: UplinkOrders,
    @JvmField val analyticsTracker: app.analytics.AnalyticsTracker,
) : AppBaseViewModel(configuration) {
    override val stateMachine: StateMachine

    /**
     * The graph is the order details flow of FeatureStateBuilder: load, then mark as rated.
     */
    init {
        val graphConfig: MachineBuilder.() -> Unit = FeatureStateBuilder(0).myOrderDetailsStateBuilder
        val graphBuilder = MachineBuilder()
        graphBuilder.graphConfig()
        // Throws if the graph config leaves initialState unset.
        val initialState = requireNotNull(graphBuilder.initialState)
        stateMachine =
            StateMachine(
                Graph(
                    initialState,
                    graphBuilder.states.toMap(),
                    graphBuilder.transitionListeners.toList(),
                ),
            )
    }

    val eventStore = SingleLiveEvent<Any>()

    var itemsUpdate: Pair<Boolean, ArrayList<Any>> = Pair(false, ArrayList())

    val items = ArrayList<Any>()

    // Runs the action only once the order details are loaded and the order route check succeeds
    fun withLoadedOrder(action: () -> Unit) {
        val stateMachine = stateMachine
        // If details are not loaded, the action is silently dropped and no route check runs.
        if (stateMachine.state is OrderDetailsState.LoadingDataSuccess) {
            val success = stateMachine.state as OrderDetailsState.LoadingDataSuccess
            val orderDetails = success.orderDetails
            val orderNumber = orderDetails.orderNumber
            launchCollect(
                source = orderRouteGate.check(orderNumber),
                onSuccess = { action() },
                onError = { eventStore.value = OrderDetailsSideEffect.ShowError(it) },
            )
        }
    }

    // true while a reorder runs; the server's answer follows in reOrderResult
    val reOrderLoading = SingleLiveEvent<Boolean>()
    val reOrderResult = SingleLiveEvent<ReorderItems?>()

    override fun handleEvent(event: Any) {
        if (event == OrderDetailsEvent.ReOrder) reOrder() else super.handleEvent(event)
        if (event is OrderDetailsEvent.OnLoadingSuccess) noteOutOfStock(event.orderDetails)
    }

    /**
     * items: the ordered products without stock left, which reorder shows first; itemsUpdate pairs
     * them with whether every product of the order is among them.
     */
    private fun noteOutOfStock(orderDetails: AppOrderDetails) {
        items.clear()
        items.addAll(orderDetails.products.filter { (it.leftInStock == null || it.leftInStock == 0F) && (it.leftInStock ?: 0F) < it.quantityOrdered })
        itemsUpdate = Pair(items.size == orderDetails.products.size, items)
    }

    /**
     * Add items / edit my cart: the loaded order becomes the one being edited (the controller opens
     * its edit on the server), then [next] logs the click and takes the screen on.
     */
    fun editOrder(orderController: OrderController, next: Function0<*>) = withLoadedOrder {
        val details = (stateMachine.state as OrderDetailsState.LoadingDataSuccess).orderDetails
        orderController.setOrder(details, null, listOf(details))
        next.invoke()
    }

    // Puts the order's items in the customer's cart on the server.
    fun reOrder() {
        reOrderLoading.value = true
        launchCollect(
            source = flow { emit(uplinkOrders.reOrder(orderNumber)) },
            onSuccess = {
                reOrderLoading.value = false
                reOrderResult.value = it
            },
            onError = {
                reOrderLoading.value = false
                eventStore.value = OrderDetailsSideEffect.ShowError(it)
            },
        )
    }

    fun loadDetails() {
        launchCollect(
            source =
                flow {
                    // Both requests start before either is awaited, so they run at the same time.
                    // The event is emitted only after both complete.
                    val orderDetailsDeferred = viewModelScope.async { uplinkOrders.getOrderDetails(orderNumber) }
                    val durationDeferred = viewModelScope.async { uplinkOrders.getRefreshInterval() }
                    val orderDetailsList: List<AppOrderDetails> = orderDetailsDeferred.await()
                    val duration: Duration = durationDeferred.await()

                    // Only the first entry is used. An empty list makes first() throw, so no
                    // success event is emitted.
                    emit(OrderDetailsEvent.OnLoadingSuccess(duration.inWholeMilliseconds, orderDetailsList.first()))
                },
            onSuccess = { handleEvent(it) },
            onError = { handleEvent(OrderDetailsEvent.OnLoadingFailed(it)) },
        )
    }
}
