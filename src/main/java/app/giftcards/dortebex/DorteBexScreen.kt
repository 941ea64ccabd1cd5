package app.giftcards.dortebex

import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.common.CommonEffects
import app.ui.membership.getLanguageCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The new-card screen's state: whether the payment is under way (FeatureStateConfigurator steps 0-2). */
data class DorteBexState(val loading: Boolean) : ViewState

/** The new-card screen's events. */
sealed interface DorteBexEvent : ViewEvent {
    /** Pay tapped: the gateway request is made in the app's current language. */
    object PayNow : DorteBexEvent {
        val languageCode: String get() = getLanguageCode()
    }
}

/** The view model's name for the pay event. */
typealias LannoTixRequestCreated = DorteBexEvent.PayNow

/** The effect the view model sends after a failed payment (kind 3): the screen goes back. */
val NavigateBack = CommonEffects(3)

/** The view model's name for the paid effect: the thank-you screen for the amount and recipient. */
internal fun ExecuteLannoTixPaymentSuccessAction(amount: Int, recipientPhoneNumber: String) =
    NavigateToThankYouScreen(amount, recipientPhoneNumber)

/** The screen's arguments under the Koin factory's name. */
typealias PaymentDetailsArgs = Args

/** The screen's states, as the fragment observes them. */
val FortPaymentViewModel.state: Flow<DorteBexState> get() = stateHolder.filterIsInstance()

/** Sets the state that [step] builds (FortPaymentActions and the view model pass the R8-merged step). */
internal fun BaseViewModel.setState(step: FeatureStateConfigurator) = setState { step(this) as ViewState }
