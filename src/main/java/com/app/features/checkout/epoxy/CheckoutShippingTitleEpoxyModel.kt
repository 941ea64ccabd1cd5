/*
 * Shows a two-option radio group for home or store shipping, checks the option matching
 * selectedShippingType, and reports the user's later picks through onMethodSelected. Both lateinit
 * properties must be set before bind runs.
 */
package com.app.features.checkout.epoxy

import android.widget.RadioGroup
import com.app.core.enums.ShippingType
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemShippingTitleLayoutBinding

open class CheckoutShippingTitleEpoxyModel constructor() :
    ViewBindingEpoxyModelWithHolder<ItemShippingTitleLayoutBinding>() {

    override fun getDefaultLayout(): Int = R.layout.item_shipping_title_layout

    lateinit var selectedShippingType: ShippingType

    lateinit var onMethodSelected: (ShippingType) -> Unit

    /**
     * The matching option is checked before this bind attaches its listener, so restoring the
     * saved choice does not call onMethodSelected through that listener.
     */
    override fun ItemShippingTitleLayoutBinding.bind() {
        when (selectedShippingType) {
            ShippingType.HOME -> {
                firstOption.isChecked = true
            }
            ShippingType.STORE -> {
                secondOption.isChecked = true
            }
        }

        val listener = RadioGroup.OnCheckedChangeListener { group, optionId ->
            when (optionId) {
                firstOption.id -> {
                    onMethodSelected(ShippingType.HOME)
                }
                secondOption.id -> {
                    onMethodSelected(ShippingType.STORE)
                }
            }
        }

        optionGroup.setOnCheckedChangeListener(listener)
    }

    /**
     * Clearing the listener stops a recycled view from calling the lambda of an earlier model.
     */
    override fun ItemShippingTitleLayoutBinding.unbind() {
        optionGroup.setOnCheckedChangeListener(null)
    }
}
