/*
 * Shows an "add new address" row whose text view calls onAddAddressClicked when tapped. Bind
 * attaches the listener and unbind removes it, so a recycled view never keeps this model's lambda.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.app.app_home.R
import com.app.app_home.databinding.ItemAddNewAddressLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

open class HomeAddNewAddressEpoxyModel  : ViewBindingEpoxyModelWithHolder<ItemAddNewAddressLayoutBinding>() {

    /**
     * DoNotHash leaves the callback out of equality, so rebuilding the lambda alone does not count
     * as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onAddAddressClicked: () -> Unit

    override fun ItemAddNewAddressLayoutBinding.bind() {
        addAddressText.setOnClickListener { onAddAddressClicked() }
    }

    override fun ItemAddNewAddressLayoutBinding.unbind() {
        addAddressText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_add_new_address_layout
}
