/*
 * Epoxy model with no bound data that only inflates the day separator layout through
 * SimpleBaseEpoxyModel.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.checkout.R

@EpoxyModelClass
abstract class CheckoutDaySeparatorEpoxyModel : SimpleBaseEpoxyModel(
    R.layout.item_day_separator_layout
)
