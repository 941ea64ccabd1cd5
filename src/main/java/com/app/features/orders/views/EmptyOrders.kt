/*
 * Epoxy model for the empty orders state. Binding wires the browse button to
 * onBrowseProductClicked, and unbinding clears that listener.
 */
package com.app.features.orders.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.EmptyOrdersViewLayoutBinding

@EpoxyModelClass
abstract class EmptyOrders : ViewBindingEpoxyModelWithHolder<EmptyOrdersViewLayoutBinding>() {

    /**
     * DoNotHash keeps this lambda out of equals and hashCode, so a new lambda alone never marks
     * the model as changed. It must be set before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onBrowseProductClicked: () -> Unit


    override fun EmptyOrdersViewLayoutBinding.bind() {
        browseButton.setOnClickListener {
            onBrowseProductClicked()
        }
    }


    override fun EmptyOrdersViewLayoutBinding.unbind() {
        browseButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.empty_orders_view_layout
}
