/*
 * The four render states the Epoxy controller switches on. UnInitialized is its starting value and
 * draws nothing, and hasMore adds a loading-more row.
 */
package com.app.features.my_saved_cards

import com.app.core.models.AppSavedPaymentCard
import app.error.ErrorInfo
import app.result2.BaseState

sealed class MySavedCardsState : BaseState() {
    //Loading
    object LoadingData : MySavedCardsState()

    //Loading failed
    class LoadingDataFailed(val error: ErrorInfo) : MySavedCardsState()

    //Loading succeed
    class LoadingDataSuccess(val list: MutableList<AppSavedPaymentCard>, val hasMore: Boolean) :
        MySavedCardsState()

    object UnInitialized : MySavedCardsState()
}
