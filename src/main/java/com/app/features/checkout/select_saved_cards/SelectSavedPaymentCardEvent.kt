package com.app.features.checkout.select_saved_cards

import app.net.util.AppHelpers
import com.app.core.models.AppSavedPaymentCard

sealed class SelectSavedPaymentCardEvent : AppHelpers() {
    /**
     * Carries the cards the sheet was opened with, shown again on refresh.
     */
    class OnCreate(val cards: List<AppSavedPaymentCard>) : SelectSavedPaymentCardEvent()
    object OnExit : SelectSavedPaymentCardEvent()
    class OnSavedPaymentCardSelected(val card: AppSavedPaymentCard) : SelectSavedPaymentCardEvent()
}
