package app.common

import app.cart.sync.OrderFlowHolder
import app.graphql.CreateOrderEditData
import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The placed order being edited, and whether an edit is running. */
class OrderController(val scope: CoroutineScope?, val service: Any?) {
    constructor(cartStore: Any?) : this(null, cartStore)

    @JvmField
    val loadingFlow = EditingFlag()
    val state: EditingFlag get() = loadingFlow
    val isCartRefreshedFlow = MutableStateFlow(false)
    var job: Job? = null
    var details: AppOrderDetails? = null
    var order: Any? = null
    var orderDetails: Any? = null
    var quantity: Any? = null
    val orderNumber: String? get() = details?.orderNumber
    var orderIsElectronics: Boolean = false
    @JvmField
    var customerName: String? = null

    /**
     * Makes the order the one being edited and opens its edit on the server (OrderFlowFactory's
     * create) in [job]; once open, the edit's id (what confirming the added items sends) is kept.
     */
    fun setOrder(details: AppOrderDetails, order: Any?, orderDetails: Any?) {
        this.details = details
        this.order = order
        this.orderDetails = orderDetails
        loadingFlow.enabled.value = true
        val holder = service as? OrderFlowHolder ?: return
        job?.cancel()
        // An edit the server refuses (the order no longer editable) leaves nothing to load.
        job = scope?.launch {
            holder.factory.createOrderFlowSimple(details.orderId).catch { }.collect {
                quantity = (it as CreateOrderEditData).createOrderEditSubstitution.id
                isCartRefreshedFlow.value = true
            }
        }
    }

    fun reset() {
        job = null
        details = null
        order = null
        orderDetails = null
        quantity = null
        customerName = null
        loadingFlow.enabled.value = false
    }

    /** Discards the edit: the order's edit is cancelled on the server (OrderFlowFactory's cancel). */
    fun restart() {
        job?.cancel()
        val orderId = details?.orderId
        reset()
        isCartRefreshedFlow.value = false
        val holder = service as? OrderFlowHolder
        if (orderId != null && holder != null) {
            // A cancel the server refuses leaves the edit to run out on the server.
            job = scope?.launch { holder.factory.createOrderFlow(orderId).catch { }.collect() }
        }
    }
}

/** Whether an order is being edited. */
class EditingFlag {
    val enabled = MutableStateFlow(false)
    @JvmField
    val state: StateFlow<Boolean> = enabled
    val value: Boolean get() = enabled.value
}
