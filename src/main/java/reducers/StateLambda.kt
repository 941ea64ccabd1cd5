/*
 * Builds a PaymentViewModel's next view state from a loaded customer and card list; any kind but 2
 * hands back the state it got unchanged.
 */
package reducers

import app.cart4.ViewState
import app.giftcards.reviewandpay.CheckoutState2
import app.giftcards.reviewandpay.PaymentViewModel
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.AppUser
import kotlinx.collections.immutable.ImmutableList

/** A state update of PaymentViewModel; kind 2 puts the loaded customer and saved cards into the screen's state. */
class StateLambda(
    val viewModel: PaymentViewModel,
    val user: AppUser,
    val cards: ImmutableList<*>,
    val kind: Int,
) : (ViewState) -> ViewState {
    /**
     * The card list comes in untyped and is cast as a whole; its elements are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ViewState): ViewState = when (kind) {
        // The incoming state is dropped: amount and reference come from the screen's args, and a
        // customer with no store credit gets a wallet balance of 0.0.
        2 -> CheckoutState2(
            amount = viewModel.args.amount,
            reference = viewModel.args.recipient,
            currency = "EGP",
            customerEmail = user.emailAddress,
            walletBalance = user.storeCredit ?: 0.0,
            savedCards = cards as ImmutableList<AppSavedPaymentCard>,
        )
        else -> state
    }
}
