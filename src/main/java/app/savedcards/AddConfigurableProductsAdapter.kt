/*
 * Turns one callback value into a saved-cards screen event and passes it to the view model through
 * sendEvent. The case index fixed at construction decides how the value is cast and which event
 * wraps it.
 */
package app.savedcards

import app.error.ErrorInfo
import com.app.core.models.AppSavedPaymentCard
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsViewModel

/**
 * Forwards saved-card load and delete results to [viewModel] as events;
 * [caseIndex] selects which result this instance handles.
 */
@Suppress("UNCHECKED_CAST")
class AddConfigurableProductsAdapter(
    val viewModel: MySavedCardsViewModel,
    val caseIndex: Int,
) : Function1<Any, Unit>  {

    /**
     * Indices 0 and 2 expect a card list; 1 and every other index expect an ErrorInfo. A wrong
     * type throws ClassCastException. The list cast checks only that the value is a list, not its
     * elements.
     */
    override fun invoke(p1: Any) {
        return when(caseIndex) {
            0->{
                p1 as MutableList<AppSavedPaymentCard>
                viewModel.sendEvent(MySavedCardsEvent.OnLoadingSuccess(p1))
            }  ; 1->{
            p1 as ErrorInfo
            viewModel.sendEvent(MySavedCardsEvent.OnLoadingFailed(p1))
        }   ; 2->{
            p1 as MutableList<AppSavedPaymentCard>
            viewModel.sendEvent(MySavedCardsEvent.OnSavedCardDeleted(p1))
        }   ;     else -> {
                p1 as ErrorInfo
                viewModel.sendEvent(MySavedCardsEvent.OnDeleteSavedCardFailed(p1))
        }
        }
    }
}
