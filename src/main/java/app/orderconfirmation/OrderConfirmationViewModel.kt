/*
 * Loads the orders for the given order numbers into screen state and turns user events into state
 * changes or one-off effects. Loading starts in init and again on Reload. Success stores the
 * orders, user and mode; the error callback switches to Error. Add-items and edit requests act at
 * once when exactly one order exists. Otherwise they store a pending action in chooseOrderMode
 * until ShowCategory picks an order by category or Back clears it. A picked order has its details
 * fetched and handed to dispatcherProvider before the matching open effect is emitted.
 */
package app.orderconfirmation

import app.garvorio.UserRepository
import app.cart.sync.OrderNumbersLoader
import app.cart.sync.ItemsObserver
import app.common.OrderController
import config.AppConfiguration2
import app.core.flow.ResultFlow
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser
import com.app.features.orderconfirmation.compose.model.OrderAction
import com.app.features.orderconfirmation.compose.model.OrderConfirmationEffect
import com.app.features.orderconfirmation.compose.model.OrderConfirmationEvent
import com.app.features.orderconfirmation.compose.model.OrderConfirmationState
import com.app.features.orderconfirmation.compose.model.OrderKind
import app.core.viewmodel.BaseViewModel
import com.dalderel.magentocore.CategorySection

class OrderConfirmationViewModel(
    viewModelConfig: AppConfiguration2,
    private val orderRepository: OrderNumbersLoader,
    private val orderNumbers: List<String>,
    private val analyticsTracker: ItemsObserver,
    private val orderDetailsSource: OrderNumbersLoader,
    private val dispatcherProvider: OrderController,
    private val confirmationMode: OrderConfirmationMode,
    userRepository: UserRepository,
) : BaseViewModel<OrderConfirmationEvent, OrderConfirmationState, OrderConfirmationEffect>(
    viewModelConfig,
) {
    /**
     * Read once at construction, so every Success state built later carries this same user.
     */
    private val user: AppUser? = userRepository.currentUser()

    override fun initialState() = OrderConfirmationState.EMPTY

    init {
        // user is declared above this block, so it is already initialized when loadOrders captures
        // it.
        loadOrders()
    }

    fun loadOrders() {
        // Each success builds a fresh Success state, so a reload also resets any pending
        // chooseOrderMode to null.
        launchWithDefaults(ResultFlow { orderRepository.loadOrders(orderNumbers) }, { orderDetails ->
            updateState {
                OrderConfirmationState.Success(
                    user = user,
                    orderDetails = orderDetails,
                    mode = confirmationMode,
                    chooseOrderMode = null,
                )
            }
        }, {
            updateState { OrderConfirmationState.Error }
        })
    }

    // With a single order the action runs at once; otherwise the user picks the order first.
    fun requestOrderAction(
        mode: OrderAction,
        function: (AppOrderDetails) -> Unit,
    ) {
        // Does nothing unless orders have loaded into a Success state.
        val ui = (stateFeed.value as? OrderConfirmationState.Success) ?: return
        val orders = ui.orderDetails
        // With one order, function runs on it and state stays untouched. With two orders, or with
        // an empty list, mode is stored and waits for ShowCategory to pick one.
        if (orders.size == 1) {
            function(orders.first())
            return
        }

        // The type is checked again inside the update; a non-Success state is returned unchanged.
        updateState {
            ((it as? OrderConfirmationState.Success) ?: return@updateState it).run {
                copy(chooseOrderMode = mode)
            }
        }
    }

    fun fetchOrderDetails(
        details: AppOrderDetails,
        function: () -> Unit,
    ) {
        // The Success state is captured now, so setOrder receives the order list that was loaded
        // before this fetch started.
        if (currentState.value is OrderConfirmationState.Success) {
            val successState = currentState.value as OrderConfirmationState.Success
            val orderNumber = details.orderNumber
            // setOrder runs before function, so the fetched order is handed over before the
            // navigation effect is emitted.
            launchWithDefaults(orderDetailsSource.getOrder(orderNumber), { order ->
                dispatcherProvider.setOrder(details, order, successState.orderDetails)
                function()
            }, {
                // A failed fetch only emits an error effect and leaves the state as it is.
                setEffect { OrderConfirmationEffect.ShowError }
            })
        }
    }

    override fun handleEvent(event: OrderConfirmationEvent) {
        when (event) {
            OrderConfirmationEvent.Reload -> loadOrders()
            // Add-items and edit share one flow: take or choose the order, fetch its details, then
            // emit the matching open effect.
            OrderConfirmationEvent.AddItems -> requestOrderAction(OrderAction.ADD_ITEMS) { details ->
                fetchOrderDetails(details) {
                    setEffect { OrderConfirmationEffect.OpenAddItems }
                }
            }
            OrderConfirmationEvent.Edit -> requestOrderAction(OrderAction.EDIT) { details ->
                fetchOrderDetails(details) {
                    setEffect { OrderConfirmationEffect.OpenEdit }
                }
            }
            is OrderConfirmationEvent.ShowCategory -> {
                (stateFeed.value as? OrderConfirmationState.Success)?.let { successState ->
                    val details = successState.orderDetails.firstOrNull { order ->
                        when (event.kind) {
                            // The first order in list order whose category matches wins.
                            // Electronics means exactly that category, and OTHER means any other
                            // category.
                            OrderKind.ELECTRONICS -> order.orderType == CategorySection.Electronics
                            OrderKind.OTHER -> order.orderType != CategorySection.Electronics
                        }
                    }
                    // When no order matches, OrderNotFound is emitted and the pending mode is
                    // still cleared below.
                    if (details == null) {
                        setEffect { OrderConfirmationEffect.OrderNotFound }
                    } else when (successState.chooseOrderMode) {
                        // Without a pending action, picking a category does nothing beyond the
                        // clearing step.
                        null -> Unit
                        OrderAction.ADD_ITEMS -> fetchOrderDetails(details) {
                            setEffect { OrderConfirmationEffect.OpenAddItems }
                        }
                        OrderAction.EDIT -> fetchOrderDetails(details) {
                            setEffect { OrderConfirmationEffect.OpenEdit }
                        }
                    }
                    // This runs in every branch, so each ShowCategory consumes at most one pending
                    // request.
                    updateState {
                        (it as? OrderConfirmationState.Success)?.copy(chooseOrderMode = null) ?: it
                    }
                }
            }
            OrderConfirmationEvent.Close -> setEffect { OrderConfirmationEffect.Close }
            OrderConfirmationEvent.Retry -> setEffect { OrderConfirmationEffect.Retry }
            // Back only cancels a pending choice and emits no effect.
            OrderConfirmationEvent.Back -> updateState {
                (it as? OrderConfirmationState.Success)?.copy(chooseOrderMode = null) ?: it
            }
        }
    }
}
