/*
 * Epoxy model that only inflates cart_loading_item, with no attributes or binding logic.
 */
package com.app.features.cart.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass
abstract class CartLoadingItem : SimpleBaseEpoxyModel(R.layout.cart_loading_item)
