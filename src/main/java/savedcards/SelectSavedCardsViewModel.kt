package savedcards

import app.viewmodel.AppBaseViewModel
import com.app.core.states.GenericEvent
import com.app.core.states.StateBuilderKt.build
import com.app.features.checkout.select_saved_cards.SelectSavedPaymentCardEvent

/**
 * The select-saved-card sheet's view model: the generic loading machine over the cards the sheet
 * hands it. Exit and a picked card are passed on as side effects.
 */
class SelectSavedCardsViewModel : AppBaseViewModel(Unit) {
    override val stateMachine = build()

    init {
        // Loading starts at once; the sheet's cards arrive as OnLoadingSuccess.
        handleEvent(GenericEvent.OnStart)
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is SelectSavedPaymentCardEvent.OnCreate -> {
                super.handleEvent(GenericEvent.OnRefresh)
                super.handleEvent(GenericEvent.OnLoadingSuccess(event.cards))
            }
            SelectSavedPaymentCardEvent.OnExit, is SelectSavedPaymentCardEvent.OnSavedPaymentCardSelected -> sideEffectLiveData.value = event
            else -> super.handleEvent(event)
        }
    }
}
