/*
 * Declares an Epoxy model with no attributes that inflates subs_product_item_view_layout and binds
 * no data.
 */
package com.app.features.substitution.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass
abstract class SubstitutionPaymentFooterEpoxyModel : SimpleBaseEpoxyModel(
    R.layout.subs_product_item_view_layout
)
