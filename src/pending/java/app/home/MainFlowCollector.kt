/*
 * Suspends while consuming the view model's refreshSignal channel as a flow. Each value goes to a
 * FlowCollectorHandler with code 7 until the channel closes or the coroutine is cancelled.
 */
package app.home

import app.giftcards.dortebex.FlowCollectorHandler
import com.app.features.main.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun collectMainFlow(activity: MainActivity) {
    val signalFlow = activity.viewModel.refreshSignal.receiveAsFlow()
    signalFlow.collect(FlowCollectorHandler(activity, 7))
}
