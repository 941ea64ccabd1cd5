/*
 * Casts each emitted value to Pair and hands it to the view model as an OnLoadingSuccess event.
 */
package app.features.reducer2

import io.reactivex.rxjava3.functions.Consumer as c_2
import com.app.core.states.GenericEvent

class LoadingSuccessForwarder(
    val viewModel: OrdersViewModel,
) : c_2<Any> {
    override fun accept(o: Any) {
        val pair = o as Pair<*, *>

        viewModel.handleEvent(GenericEvent.OnLoadingSuccess(pair))
    }
}
