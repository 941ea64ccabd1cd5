/*
 * Fragment-result callback that dispatches on an id: ids 0 and 1 both send OnRated and refresh the
 * order, and every other id reconfigures the toolbar. The requestKey and result bundle are never
 * read, so which result arrived is known only from the id.
 */
package app.features.statebuilders

import android.os.Bundle
import com.app.features.orderdetails.OrderDetailsEvent
import com.app.features.orderdetails.OrderDetailsFragment
import com.app.features.orderdetails.OrderDetailsState

/**
 * Handles communication between this fragment and its child fragments.
 */
class OrderDetailsResultListener(
    private val fragment: OrderDetailsFragment,
    val id: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (id) {
            0 -> {
                val controller = fragment.viewModel
                // While the state is LoadingData, the event and refresh are both skipped, so a
                // result that arrives mid-load triggers neither.
                if (controller.state.value != OrderDetailsState.LoadingData) {
                    controller.sendEvent(OrderDetailsEvent.OnRated)
                    controller.refreshOrder()
                }
            }

            // Id 1 repeats id 0's guarded event and refresh exactly.
            1 -> {
                val controller = fragment.viewModel
                if (controller.state.value != OrderDetailsState.LoadingData) {
                    controller.sendEvent(OrderDetailsEvent.OnRated)
                    controller.refreshOrder()
                }
            }

            else -> fragment.navigator.configureToolbar(fragment)
        }
    }
}
