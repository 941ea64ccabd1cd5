/*
 * Epoxy model that shows the fixed empty-saved-cards layout and binds no data.
 */
package com.app.features.my_saved_cards.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.account.R

@EpoxyModelClass
abstract class EmptySavedCardsEpoxyModel :
    SimpleBaseEpoxyModel(R.layout.item_empty_my_saved_cards)
