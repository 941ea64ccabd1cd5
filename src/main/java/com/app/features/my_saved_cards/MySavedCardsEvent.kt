/*
 * Events the saved-cards view model receives: screen start and refresh, the progress and outcome
 * of a delete, and the outcome of a load. Of these, the fragment sends only OnRefresh.
 */
package com.app.features.my_saved_cards

import app.net.util.AppHelpers
import com.app.core.models.AppSavedPaymentCard
import app.error.ErrorInfo

sealed class MySavedCardsEvent : AppHelpers() {
    object OnStart : MySavedCardsEvent()
    object OnRefresh : MySavedCardsEvent()

    class OnSavedCardDeleted(val list: MutableList<AppSavedPaymentCard>) : MySavedCardsEvent()
    object OnDeletingSavedCard : MySavedCardsEvent()
    class OnDeleteSavedCardFailed(val error: ErrorInfo) : MySavedCardsEvent()

    class OnLoadingSuccess(val list: MutableList<AppSavedPaymentCard>) : MySavedCardsEvent()
    class OnLoadingFailed(val error: ErrorInfo) : MySavedCardsEvent()

}
