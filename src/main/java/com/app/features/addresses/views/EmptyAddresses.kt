/*
 * Epoxy model for the empty address list. Binding wires its add button to the supplied callback,
 * and unbinding clears that listener so a recycled view holds no stale click target.
 */
package com.app.features.addresses.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.addresses.R
import com.app.features.addresses.databinding.EmptyAddressesViewLayoutBinding

@EpoxyModelClass
abstract class EmptyAddresses : ViewBindingEpoxyModelWithHolder<EmptyAddressesViewLayoutBinding>() {
    /**
     * Must be assigned before bind. An unassigned value throws only when the add button is tapped,
     * since the lambda reads it at click time.
     */
    @EpoxyAttribute
    lateinit var onAddNewAddressClickListener : () -> Unit
    override fun getDefaultLayout(): Int {
        return R.layout.empty_addresses_view_layout
    }

    override fun EmptyAddressesViewLayoutBinding.bind() {
        addButton.setOnClickListener { onAddNewAddressClickListener() }
    }

    override fun EmptyAddressesViewLayoutBinding.unbind() {
        addButton.setOnClickListener(null)
    }
}
