package app.common

import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

    fun setOrder(details: AppOrderDetails, order: Any?, orderDetails: Any?) {
        this.details = details
        this.order = order
        this.orderDetails = orderDetails
        loadingFlow.enabled.value = true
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

    fun restart() {
        job?.cancel()
        reset()
    }
}

/** Whether an order is being edited. */
class EditingFlag {
    val enabled = MutableStateFlow(false)
    @JvmField
    val state: StateFlow<Boolean> = enabled
    val value: Boolean get() = enabled.value
}
