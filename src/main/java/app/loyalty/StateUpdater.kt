/*
 * Applies a load result to the loyalty view model by writing a new state into stateHolder. Branch
 * 0 expects a Pair of MemberTier and voucher list and publishes a LoadedState. Any other branch
 * value expects an ErrorInfo and publishes an ErrorState. An argument of the wrong type fails its
 * cast with ClassCastException.
 */
package app.loyalty

import app.error.ErrorInfo
import app.util.AppUtils
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier

internal class StateUpdater(
    private val viewModel: LoyaltyViewModel,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val data: Pair<MemberTier, List<AppTierVoucher>> = p1 as Pair<MemberTier, List<AppTierVoucher>>
                // The current state is read as the receiver of the update
                viewModel.currentState.value
                val newState: LoadedState =
                    LoadedState(
                        userTier = data.first,
                        vouchersList = AppUtils.toImmutableSet(data.second)
                    )
                viewModel.stateHolder.value = newState
            }
            else -> {
                val error: ErrorInfo = p1 as ErrorInfo
                viewModel.currentState.value
                val newState: ErrorState =
                    ErrorState(error = error)
                viewModel.stateHolder.value = newState
            }
        }
    }
}
