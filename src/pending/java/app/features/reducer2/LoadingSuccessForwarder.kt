package app.features.reducer2

import Le.c_2
import com.app.core.states.GenericEvent

/**
 * Rules out anything but a Pair before it reaches the view model.
 */
class LoadingSuccessForwarder(
    val viewModel: OrdersViewModel,
) : c_2 {
    override fun a(o: Any?) {
        // Any non-Pair value throws ClassCastException, and nothing is forwarded.
        val pair = o as Pair<*, *>

        viewModel.handleEvent(GenericEvent.OnLoadingSuccess(pair))
    }
}
