/*
 * Drives a checkout screen that starts in CartSummary, loads the user and saved cards, and then
 * holds a CheckoutState2 that events edit through atomic stateHolder updates. Payment runs either
 * by card, where a request is built and handed to the LannoTix SDK whose callbacks land back here,
 * or by wallet, through a repository flow. Async work goes through launchWithDefaults with
 * ResultHandler or BrandSearch instances as callbacks, each tagged with a kind number that selects
 * its reaction. Screen changes are queued with setPendingState rather than made here.
 */
package app.giftcards.reviewandpay

import account.AccountRepository
import androidx.lifecycle.viewModelScope
import cards.SavedCardsRepository
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import config.AppConfiguration2
import app.dispatch.FactoryLambda
import fortrequest.LannoTixRequestFactory
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import mvi.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import paymentmethods.PaymentMethod2
import user.UserRepository
import wallet.WalletRepository

class PaymentViewModel(
    appConfiguration: AppConfiguration2,
    val args: PaymentArgs,
    val userRepository: UserRepository,
    val walletRepository: WalletRepository,
    val accountRepository: AccountRepository,
    val savedCardsRepository: SavedCardsRepository,
    val paymentRequestFactory: LannoTixRequestFactory,
) : BaseViewModel(appConfiguration), LannoTixCallback, FortInterfaces.OnTnxProcessed {

    /**
     * Events other than LoadIfNeeded and Retry change nothing unless the current state is a
     * CheckoutState2.
     */
    override fun handleEvent(event: ViewEvent) {
        val paymentEvent = event as PaymentEvent
        when (paymentEvent) {
            LoadIfNeeded -> {
                // Checkout loads only from the initial CartSummary, so a repeated LoadIfNeeded
                // after loading does not reload; Retry below reloads unconditionally.
                if (state is CartSummary) {
                    startCheckout()
                }
            }
            Retry -> startCheckout()
            SelectWallet -> {
                // update reapplies the lambda if another writer changed the state meanwhile, so
                // copies must be built from the lambda's argument, not from a value read earlier.
                stateHolder.update { current ->
                    if (current is CheckoutState2) {
                        current.copy(paymentMethod = PaymentMethod2.WALLET)
                    } else {
                        current
                    }
                }
            }
            PayClicked -> {
                val current = stateHolder.value as? CheckoutState2
                if (current != null) {
                    // Loading is set before the method is checked; with no method chosen (null)
                    // nothing is launched.
                    setState { current.copy(isLoading = true) }
                    when (current.paymentMethod) {
                        PaymentMethod2.CARD -> {
                            val latest = stateHolder.value as? CheckoutState2
                            if (latest != null) {
                                // A CARD method requires selectedCard to be set, as SelectCard and
                                // OnCardSelected do; otherwise the !! throws NullPointerException.
                                val tokenName = latest.selectedCard!!.tokenName
                                val reference = latest.reference
                                val currency = latest.currency
                                // On success handler 2 passes the request on to launch LannoTix;
                                // handler 3 clears loading and flags an error.
                                launchWithDefaults(
                                    paymentRequestFactory.createRequest(
                                        latest.customerEmail,
                                        latest.amount,
                                        currency,
                                        reference,
                                        tokenName = tokenName
                                    ),
                                    ResultHandler(this, 2),
                                    ResultHandler(this, 3)
                                )
                            }
                        }
                        PaymentMethod2.WALLET -> {
                            // Unlike the card branch, the wallet branch reads from current, the
                            // snapshot taken before isLoading was set.
                            val reference = current.reference
                            val amount = current.amount
                            // Emits whether the wallet payment returned a result.
                            val walletPayment = flow {
                                val paymentResult = walletRepository.payWithWallet(amount.toDouble(), reference).first()
                                if (paymentResult != null) {
                                    accountRepository.refreshAccount().first()
                                }
                                emit(paymentResult != null)
                            }
                            // On success BrandSearch kind 0 navigates to the thank-you screen with
                            // this amount and reference; on error ResultHandler kind 4 clears
                            // loading and sets hasError.
                            launchWithDefaults(
                                walletPayment,
                                BrandSearch(this, amount, reference),
                                ResultHandler(this, 4)
                            )
                        }
                        null -> Unit
                    }
                }
            }
            SelectCard -> {
                val current = stateHolder.value as? CheckoutState2
                if (current != null) {
                    // With no saved cards the user is sent to add one and the payment method stays
                    // unchanged; the return skips the update below.
                    if (current.savedCards.isEmpty()) {
                        setPendingState(
                            NavigateToAddNewCardScreen(
                                current.amount,
                                current.currency,
                                current.customerEmail,
                                current.reference
                            )
                        )
                        return
                    }
                    // Choosing card payment picks the first saved card by default; the list is
                    // known non-empty from the check above, though it is read again inside the
                    // update.
                    stateHolder.update { value ->
                        if (value is CheckoutState2) {
                            value.copy(
                                paymentMethod = PaymentMethod2.CARD,
                                selectedCard = value.savedCards.first()
                            )
                        } else {
                            value
                        }
                    }
                }
            }
            ShowSavedCards -> {
                val current = stateHolder.value as? CheckoutState2
                if (current != null) {
                    val savedCards = current.savedCards
                    setPendingState(NavigateToSelectSavedCard(savedCards))
                }
            }
            is OnCardSelected -> {
                // A card chosen on the saved-card screen also switches the payment method to CARD.
                stateHolder.update { value ->
                    if (value is CheckoutState2) {
                        value.copy(paymentMethod = PaymentMethod2.CARD, selectedCard = paymentEvent.card)
                    } else {
                        value
                    }
                }
            }
            AddNewCard -> {
                val current = stateHolder.value as? CheckoutState2
                if (current != null) {
                    setPendingState(
                        NavigateToAddNewCardScreen(
                            current.amount,
                            current.currency,
                            current.customerEmail,
                            current.reference
                        )
                    )
                }
            }
            DismissError -> {
                stateHolder.update { value ->
                    if (value is CheckoutState2) {
                        value.copy(hasError = false)
                    } else {
                        value
                    }
                }
            }
        }
    }

    override fun initialState(): ViewState {
        return CartSummary
    }

    fun startCheckout() {
        // Loads the user and the saved cards in parallel.
        val userAndCards = flow {
            // Both async calls start before either is awaited, so the user and card lookups run
            // concurrently in viewModelScope.
            val userDeferred = viewModelScope.async { userRepository.userFlow().first() }
            val cardsDeferred = viewModelScope.async { savedCardsRepository.savedCards().first() }
            val user = userDeferred.await()
            val cards = cardsDeferred.await()
            emit(Pair(user, cards.toImmutableList()))
        }
        // ResultHandler kind 0 turns the pair into checkout state and kind 1 shows an ErrorState.
        launchWithDefaults(
            userAndCards,
            ResultHandler(this, 0),
            ResultHandler(this, 1),
            FactoryLambda(this, 6)
        )
    }

    override fun onCancel(requestParamsMap: Map<String, Any>?, responseMap: Map<String, Any>?) {
    }

    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        // A LannoTix failure only changes a CheckoutState2.
        stateHolder.update { value ->
            if (value is CheckoutState2) {
                value.copy(isLoading = false, hasError = true)
            } else {
                value
            }
        }
    }

    /**
     * The thank-you screen takes amount and reference from the navigation args, not from the
     * checkout state.
     */
    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        val paymentArgs = args
        setPendingState(NavigateToThankYouScreen(paymentArgs.amount, paymentArgs.reference))
    }

    override fun startLoading() {
    }
}
