package com.app.features.checkout.models

import androidx.appcompat.widget.AppCompatToggleButton
import com.lannotix.fortpaymentsdk.views.CardCvvView
import com.lannotix.fortpaymentsdk.views.CardExpiryView
import com.lannotix.fortpaymentsdk.views.CardHolderNameView
import com.lannotix.fortpaymentsdk.views.FortCardNumberView

/**
 * Groups the LannoTix SDK card-entry views and a toggle button so they pass as one value.
 */
data class LannoTixComponents(
    val cardNumberComponent: FortCardNumberView,
    val expiryDateComponent: CardExpiryView,
    val cvvComponent: CardCvvView,
    val fullNameView: CardHolderNameView,
    val toggleView: AppCompatToggleButton
)
