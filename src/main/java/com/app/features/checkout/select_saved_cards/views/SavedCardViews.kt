/*
 * Alias getters for the saved card row and the header of the saved card sheet. Each one returns a
 * generated binding view under a shorter name.
 */
package com.app.features.checkout.select_saved_cards.views

import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding
import com.app.features.checkout.databinding.ItemSelectSavedCardHeaderLayoutBinding

/**
 * nameText reads tvCardName, and iconImage reads imageClose.
 */
internal val ItemSavedCardLayoutBinding.nameText get() = tvCardName
internal val ItemSavedCardLayoutBinding.iconImage get() = imageClose
/**
 * icon and title map to the header's own icon and text ids.
 */
internal val ItemSelectSavedCardHeaderLayoutBinding.icon get() = selectSavedCardHeaderIcon
internal val ItemSelectSavedCardHeaderLayoutBinding.title get() = selectSavedCardHeaderText
