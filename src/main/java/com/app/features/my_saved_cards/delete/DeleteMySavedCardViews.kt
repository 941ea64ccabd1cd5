package com.app.features.my_saved_cards.delete

import com.app.features.account.databinding.FragmentDeleteMySavedCardBinding

/** The delete-card sheet's views under the names the sheet uses. */
internal val FragmentDeleteMySavedCardBinding.tvFirstSubtitle get() = secondText

internal val FragmentDeleteMySavedCardBinding.tvCardNumber get() = thirdText

internal val FragmentDeleteMySavedCardBinding.btnClose get() = firstText

internal val FragmentDeleteMySavedCardBinding.btnCancel get() = deleteButton
