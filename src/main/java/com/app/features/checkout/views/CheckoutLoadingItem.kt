/*
 * Epoxy model that only inflates the checkout loading layout and binds no data.
 */
package com.app.features.checkout.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.checkout.R

@EpoxyModelClass
abstract class CheckoutLoadingItem : SimpleBaseEpoxyModel(R.layout.checkout_loading_item_view)
