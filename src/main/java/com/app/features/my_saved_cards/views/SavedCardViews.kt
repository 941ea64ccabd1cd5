/*
 * Gives the saved-card header and row bindings the view names their callers use; each name maps to
 * one of the binding's own views.
 */
package com.app.features.my_saved_cards.views

import com.app.features.account.databinding.ItemHeaderMySavedCardBinding
import com.app.features.account.databinding.ItemMySavedCardBinding

internal val ItemHeaderMySavedCardBinding.tvSavedCardsCount get() = titleText
internal val ItemMySavedCardBinding.tvCardNumberMasked get() = titleText
internal val ItemMySavedCardBinding.ivCardLogo get() = cardImage
internal val ItemMySavedCardBinding.btnDelete get() = detailText
