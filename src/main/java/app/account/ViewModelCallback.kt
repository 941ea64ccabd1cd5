/*
 * Result callbacks for AccountViewModel, chosen by actionId. Id 0 follows the FCM step of
 * RefreshEvent by launching DeliveryAreaResetAction, with id 1 as its follow-up. Id 1 applies
 * AccountDefaults through applyLifecycleObserver. Id 2 stores a LoyaltyLoaded as the new state,
 * and any other id treats its argument as ErrorInfo and stores an ErrorState.
 */
package app.account

import app.cart.sync.DeliveryAreaResetAction
import app.flow3.CollectSource
import app.cart4.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.error.ErrorInfo

class ViewModelCallback(
    private val viewModel: AccountViewModel,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val repo = viewModel.checkoutDeps
                val logic = DeliveryAreaResetAction(repo)
                val flow = CollectSource(logic::invoke)
                BaseViewModel.launchWithDefaults(viewModel, flow, ViewModelCallback(viewModel, 1))
            }
            1 -> {
                val job = { AccountDefaults.INSTANCE }
                viewModel.applyLifecycleObserver(job)
            }
            2 -> {
                // p1 must be a LoyaltyLoaded here; any other value makes the cast throw
                // ClassCastException.
                val state = p1 as LoyaltyLoaded
                viewModel.uiState.value.value
                val stateHolder = viewModel.stateHolder as MutableStateFlow<AccountIntent>
                stateHolder.setValue(state)
            }
            else -> {
                val error = p1 as ErrorInfo
                viewModel.uiState.value.value
                val stateHolder = viewModel.stateHolder as MutableStateFlow<AccountIntent>
                val state = ErrorState(error)
                stateHolder.setValue(state)
            }
        }
    }
}
