/*
 * Epoxy model for the add-address row. Binding wires its button to the supplied callback, and
 * unbinding clears that listener so a recycled view keeps no stale click target.
 */
package com.app.features.addresses.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.addresses.R
import com.app.features.addresses.databinding.AddAddressViewLayoutBinding

@EpoxyModelClass
abstract class AddAddress : ViewBindingEpoxyModelWithHolder<AddAddressViewLayoutBinding>() {
    /**
     * Must be set before the model binds. Because the lambda reads this property only when it
     * runs, an unset value throws when the button is tapped, not at bind time.
     */
    @EpoxyAttribute
    lateinit var onAddNewAddressClickListener : () -> Unit

    override fun AddAddressViewLayoutBinding.bind() {
        button.setOnClickListener { onAddNewAddressClickListener() }
    }

    override fun AddAddressViewLayoutBinding.unbind() {
        button.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.add_address_view_layout
    }
}
