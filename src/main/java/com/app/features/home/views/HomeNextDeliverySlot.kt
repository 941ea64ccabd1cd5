/*
 * Shows the next delivery slot as text in an Epoxy row. bind converts the lateinit slot to a
 * string with the row's context, so the slot must be assigned before binding or the access throws.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.ItemHomeNextDeliverySlotBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppNextDeliverySlot

@EpoxyModelClass
open class HomeNextDeliverySlot : ViewBindingEpoxyModelWithHolder<ItemHomeNextDeliverySlotBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.item_home_next_delivery_slot

    @EpoxyAttribute
    lateinit var deliverySlot: AppNextDeliverySlot

    override fun ItemHomeNextDeliverySlotBinding.bind() { val binding = this
        binding.slotText.text = deliverySlot.toString(context = binding.root.context)
    }
}
