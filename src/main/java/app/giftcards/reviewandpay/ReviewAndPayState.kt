package app.giftcards.reviewandpay

import app.cart4.ViewState
import app.error.ErrorInfo
import com.app.core.models.AppSavedPaymentCard
import kotlinx.collections.immutable.ImmutableList
import paymentmethods.PaymentMethod2

/** The review-and-pay screen's state, as [ReviewAndPayFragment] draws it. */
sealed interface StateScope : ViewState

/** Before the customer and the saved cards have loaded. */
object CartSummary : StateScope

/**
 * The gift card being paid for: [amount] to [reference] (the recipient's phone number), the
 * customer's e-mail and wallet balance, the saved cards, and the chosen way to pay.
 */
data class CheckoutState2(
    val amount: Int,
    val reference: String,
    val currency: String,
    val customerEmail: String,
    val walletBalance: Double,
    val savedCards: ImmutableList<AppSavedPaymentCard>,
    val paymentMethod: PaymentMethod2? = null,
    val selectedCard: AppSavedPaymentCard? = null,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
) : StateScope

/** Loading the customer or the saved cards failed. */
data class ErrorState(val error: ErrorInfo) : StateScope
