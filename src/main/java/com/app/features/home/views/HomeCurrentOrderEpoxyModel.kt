/*
 * Shows the current order row, where tapping the status text passes the order to
 * onTrackCurrentOrderClicked. Both attributes are DoNotHash, so a changed order alone does not
 * make Epoxy rebind this row.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeCurrentOrderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import app.orders2.OrderSimplified

@EpoxyModelClass(layout = R.layout.home_current_order)
open class HomeCurrentOrderEpoxyModel : ViewBindingEpoxyModelWithHolder<HomeCurrentOrderBinding>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var order: OrderSimplified
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onTrackCurrentOrderClicked: (OrderSimplified) -> Unit

    override fun HomeCurrentOrderBinding.bind() {
        // The order is read when the tap happens, not when bind runs, so the click uses whatever
        // order this model holds at that moment.
        statusText.setOnClickListener { onTrackCurrentOrderClicked(order) }
    }

    override fun HomeCurrentOrderBinding.unbind() {
        statusText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_current_order
}
