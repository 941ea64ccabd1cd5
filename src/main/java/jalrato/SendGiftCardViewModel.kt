package jalrato

import androidx.lifecycle.viewModelScope
import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.unexpectedError
import app.error.ErrorInfo
import app.garvorio.UserRepository
import app.giftcard.BalanceHolder
import com.app.core.models.AppUser
import java.util.regex.Pattern
import config.AppConfiguration2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/** The smallest amount a typed-in gift card may have (the screen's "must be at least 20 EGP"). */
private const val MIN_CUSTOM_AMOUNT = 20

/** The customer's phone number under the name the recipient check reads. */
internal val AppUser.phone: String get() = phoneNumber

/**
 * The send-gift-card screen: an amount (a preset or one typed in) and the recipient's phone
 * number; send checks the number, then that a customer has it on the server, and goes on to
 * review and pay.
 */
class SendGiftCardViewModel(
    config: AppConfiguration2,
    private val userRepository: UserRepository,
    val balanceHolder: BalanceHolder,
) : BaseViewModel(config) {

    /** The signed-in customer, read when collected. */
    val currentUserProfile: Flow<AppUser?> get() = flow { emit(userRepository.currentUser()) }

    override fun initialState(): SendGiftCardState = SendGiftCardState.EMPTY

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is OnAmountSelected -> reduce { it.copy(selectedItem = event.item, enteredCustomAmount = null) }
            is OnCustomAmountEntered ->
                if (event.amount.amount < MIN_CUSTOM_AMOUNT) send(ShowAmountError)
                else reduce { it.copy(enteredCustomAmount = event.amount, selectedItem = null, showCustomAmountInput = false) }
            GiftCardEvent.OnCustomAmountDismissed -> reduce { it.copy(showCustomAmountInput = false) }
            // Valid: 11 characters, "01" and nine digits.
            is OnRecipientPhoneNumberChanged -> reduce {
                it.copy(
                    recipientPhoneNumber = event.phoneNumber, recipientNotRegistered = null, isPhoneNumberError = false,
                    isPhoneNumberValid = event.phoneNumber.length == 11 && Pattern.matches("^(01)[0-9]{9}", event.phoneNumber)
                )
            }
            OnSendClick -> {
                val state = getState() as SendGiftCardState
                when {
                    !state.isPhoneNumberValid -> {
                        reduce { it.copy(isPhoneNumberError = true) }
                        send(ShowPhoneNumberError)
                    }
                    state.selectedItem == null && state.enteredCustomAmount == null -> send(ShowAmountError)
                    else -> viewModelScope.launch { recipientPhoneSubmitCoroutine(this@SendGiftCardViewModel) }
                }
            }
        }
    }

    fun reduce(block: (SendGiftCardState) -> SendGiftCardState) = setState { block(this as SendGiftCardState) }

    internal fun send(effect: GiftCardCommon) = sendEffect(effect)

    /** Collects [flow]: loading is on until it completes; each value goes to [onValue], a failure to [onError]. */
    fun <T> observe(flow: Flow<T>, onValue: (T) -> Unit, onError: (ErrorInfo) -> Unit, onLoading: (Boolean) -> Unit) {
        onLoading(true)
        launchWithDefaults(flow.onCompletion { onLoading(false) }, onValue, onError)
    }

    /** A registered recipient goes on to review and pay; otherwise the screen offers to share the app. */
    fun onRecipientValidated(exists: Boolean, state: SendGiftCardState) {
        if (exists) {
            send(NavigateToReviewAndPay(state.selectedItem?.amount ?: state.enteredCustomAmount!!.amount, state.recipientPhoneNumber))
        } else {
            reduce { it.copy(recipientNotRegistered = true) }
            send(ShareGiftCardLink)
        }
    }

    fun handleError(error: ErrorInfo) = unexpectedError(error)

    fun handleLoading(loading: Boolean) = reduce { it.copy(proceedBtnLoading = loading) }
}
