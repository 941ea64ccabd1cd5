/*
 * Drives the loyalty screen's state. It starts in ScreenRoute and reacts to refresh, reset and
 * voucher-click events. loadData switches to LoadingState and runs the voucher and tier loads at
 * the same time. It then emits both results as one pair through launchWithDefaults.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.cart.sync.RepoHolder
import app.cart4.BaseViewModel
import app.cart4.SetPendingStateLambda
import app.cart4.ViewEvent
import config.AppConfiguration2
import app.flow3.CollectSource
import app.flow3.SettingsHolder
import app.flow3.UserHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoyaltyViewModel(
    config: AppConfiguration2,
    val tierSource: UserHolder,
    val navigator: SettingsHolder,
    val repository: RepoHolder
) : BaseViewModel(config) {

    override fun initialState(): LoyaltyState = ScreenRoute

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            RefreshEvent -> loadData()
            ResetEvent -> {
                // A reset reloads only while the screen is still in its initial ScreenRoute state;
                // in any other state it is ignored.
                if (currentState.value is ScreenRoute) loadData()
            }
            is OnVoucherClicked -> {
                val categoryId = event.voucher.categoryUid
                // A voucher with no category sets the pending NoCategoryNavigation on the
                // dispatcher instead of loading a category.
                if (categoryId == null) {
                    viewModelScope.launch(dispatcher, block = SetPendingStateLambda(this, NoCategoryNavigation))
                } else {
                    viewModelScope.launch(block = LoadCategoryAndNavigate(this, categoryId))
                }
            }
        }
    }

    fun loadData() {
        setState { LoadingState }
        val load = CollectSource {
            // Both requests start together and are awaited in order
            val userFlow = viewModelScope.async(block = LoadVouchersSuspend(this@LoyaltyViewModel))
            val rulesFlow = viewModelScope.async(block = LoadTiersSuspend(this@LoyaltyViewModel))
            // The pair is emitted only after both results have arrived, whichever finishes first.
            val user = userFlow.await()
            val rules = rulesFlow.await()
            it.emit(Pair(user, rules))
        }
        launchWithDefaults(load, StateUpdater(this, 0), StateUpdater(this, 1))
    }
}
