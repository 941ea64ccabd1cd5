/*
 * Routes the store locator's load results to its view model as events, and the kind chosen at
 * construction decides which event is sent.
 */
package app.features.state

import app.error.ErrorInfo
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorViewModel

/** The store locator's load callbacks: kind 2 passes the loaded data on, 3 a failure. */
class StoreLocatorSubscriber(private val viewModel: StoreLocatorViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> viewModel.onEvent(p1 as StoreLocatorEvent.OnDataLoaded)
            // The failure value must be an ErrorInfo or the cast throws. Any kind other than 2 or
            // 3 throws only when the subscriber is called, not when it is built.
            3 -> viewModel.onEvent(StoreLocatorEvent.OnLoadingFailed(p1 as ErrorInfo))
            else -> throw IllegalArgumentException()
        }
    }
}

internal fun StoreLocatorViewModel.onEvent(event: Any) = handleEvent(event)
