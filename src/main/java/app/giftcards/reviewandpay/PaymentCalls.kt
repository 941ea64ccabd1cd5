package app.giftcards.reviewandpay

import app.cart.sync.AuthInterceptor
import app.cart4.BaseViewModel
import app.cart4.BaseViewModel.Companion.launchWithDefaults as launchCollecting
import app.cart4.ViewEffect
import app.cart4.ViewState
import app.garvorio.UserRepository
import app.giftcard.HistoryHolder
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import app.graphql.TransferCreditFromWalletMutation
import call.GraphCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.checkQueryResponse
import savedcards.MySavedCardsRepository
import app.account.userFlow as profileFlow

// PaymentViewModel and its callbacks call these members in the form of the base class and
// repositories they were written against; each names what the tree has.

/** The current state. */
internal val BaseViewModel.state: ViewState get() = stateHolder.value

/** Sends [effect] to the screen once. */
internal fun BaseViewModel.setPendingState(effect: ViewEffect) = sendEffect(effect)

/** [BaseViewModel.launchWithDefaults] with the view model's R8-merged callbacks. */
internal fun <T> BaseViewModel.launchWithDefaults(flow: Flow<T>, onValue: (Any?) -> Any?, onError: (Any?) -> Any?, block: () -> Any? = {}) =
    launchCollecting(flow, { onValue(it) }, { onError(it) }, { block() })

/** The signed-in customer's profile from the server. */
internal fun AuthInterceptor.userFlow() = profileFlow()

/** The profile read again from the server (its wallet balance after a payment), saved to the session. */
internal fun UserRepository.refreshAccount() = fetchUserProfile()

internal fun MySavedCardsRepository.savedCards() = observeSavedCards()

/** Pays [amount] from the customer's wallet to the customer with [phoneNumber]; emits the transfer's id. */
internal fun HistoryHolder.payWithWallet(amount: Double, phoneNumber: String): Flow<String?> =
    GraphCall(repository.service.session.getApolloClient(), TransferCreditFromWalletMutation(amount, phoneNumber)).toFlow().map {
        checkQueryResponse(it).transferCreditFromWallet?.id
    }

/** The screen's view model, as its result listener reads it. */
internal val ReviewAndPayFragment.viewModel get() = getViewModel()
