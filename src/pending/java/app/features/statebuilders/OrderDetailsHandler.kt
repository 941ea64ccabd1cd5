/*
 * Runs one order details callback, with the branch chosen by the kind fixed at construction: kind
 * 0 handles a loading success and tracks out-of-stock products, and every other kind reports an
 * ErrorInfo in one of three ways.
 */
package app.features.statebuilders

import app.error.ErrorInfo
import app.result.LoadStatus
import app.result.Result2
import com.app.features.orderdetails.OrderDetailsEvent
import com.app.features.orderdetails.OrderDetailsSideEffect
import com.app.features.orderdetails.OrderDetailsViewModel

class OrderDetailsHandler(
    private val kind: Int,
    private val viewModel: OrderDetailsViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The kind also fixes what p1 must be: OnLoadingSuccess for 0 and ErrorInfo for any other
        // kind, so a p1 of another type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val event = p1 as OrderDetailsEvent.OnLoadingSuccess
                viewModel.handleEvent(event)
                val outOfStockList = viewModel.getOutOfStockProducts()
                val orderDetails = event.orderDetails
                // Products without stock info or with zero stock that were ordered
                val outOfStockProducts = orderDetails.products
                    .filter { (it.leftInStock == null || it.leftInStock == 0F) && (it.leftInStock ?: 0F) < it.quantityOrdered }

                // Because leftInStock is null or zero here, a product is included only if
                // quantityOrdered is above 0: null stock with 2 ordered is added, but zero stock
                // with 0 ordered is not.
                outOfStockList.addAll(outOfStockProducts)
                // The flag is true when the list size equals the order's product count, for
                // example 3 entries against 3 products.
                viewModel.outOfStockState = Pair(
                    outOfStockList.size == orderDetails.products.size,
                    outOfStockList
                )
            }
            1 -> {
                (p1 as ErrorInfo).let { errorInfo -> viewModel.handleEvent(event = OrderDetailsEvent.OnLoadingFailed(errorInfo = errorInfo)) }
            }
            2 -> {
                (p1 as ErrorInfo).let {
                    viewModel.stateLiveData.value = it
                    viewModel.orderDetailsLiveData.value = Result2(LoadStatus.ERROR, null, it.message)
                }
            }
            else -> {
                (p1 as ErrorInfo).let {
                    viewModel.sideEffectLiveData.postValue(
                        OrderDetailsSideEffect.ShowError(it)
                    )
                }
            }
        }
    }
}
