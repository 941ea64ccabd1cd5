/*
 * Binds the cart separator layout as a plain row with no attributes or behaviour of its own.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.checkout.R

@EpoxyModelClass
abstract class CheckoutSlotSeparatorEpoxyModel : SimpleBaseEpoxyModel(R.layout.item_cart_separator_layout)
