/*
 * Suspend lambda that ignores its argument and emits its stored HomeEvent through the view model's
 * _event.
 */
package app.navigation

import com.app.features.home.HomeViewModel

class HomeSuspendAction(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val payload: HomeEvent,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel._event.emit(payload)
    }
}
