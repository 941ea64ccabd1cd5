/*
 * Serves as the success or error callback for PaymentViewModel's async work, with kind choosing
 * the reaction and p1 cast to the type that case expects. Kind 0 receives the loaded user and
 * saved cards and hands them to reduceState, kind 1 replaces the screen with an ErrorState, kind 2
 * queues launching LannoTix with the built request, and kind 3 and any other value end loading
 * with an error flag.
 */
package app.giftcards.reviewandpay

import com.app.core.models.AppUser
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import app.error.ErrorInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update
import reducers.StateLambda

// One class serves several callbacks of PaymentViewModel; kind selects which one.
class ResultHandler(
    val viewModel: PaymentViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Pair of AppUser and ImmutableList, or the casts throw
                // ClassCastException.
                val pair = p1 as Pair<*, *>
                val user = pair.first as AppUser
                val cards = pair.second as ImmutableList<*>
                viewModel.reduceState(StateLambda(viewModel, user, cards, 2))
            }
            1 -> {
                val error = p1 as ErrorInfo
                viewModel.setState { ErrorState(error) }
            }
            2 -> {
                val request = p1 as FortRequest
                viewModel.setPendingState(LaunchLannoTix(request))
            }
            3 -> {
                viewModel.stateHolder.update { current ->
                    if (current is CheckoutState2) {
                        current.copy(isLoading = false, hasError = true)
                    } else {
                        current
                    }
                }
            }
            else -> {
                viewModel.stateHolder.update { current ->
                    if (current is CheckoutState2) {
                        current.copy(isLoading = false, hasError = true)
                    } else {
                        current
                    }
                }
            }
        }
        return Unit
    }
}
