/*
 * Fills the electronics notice text from a day count through a formatted string resource.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutElectronicsNoticeLayoutBinding

/** The notice that the cart's electronics ship separately, within the configured number of days. */
@EpoxyModelClass
open class CheckoutElectronicsNoticeEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutElectronicsNoticeLayoutBinding>() {

    /**
     * Defaults to 0. If it is never set, the notice shows "0".
     */
    @EpoxyAttribute
    var deliveryDays: Int = 0

    override fun getDefaultLayout(): Int = R.layout.item_checkout_electronics_notice_layout

    override fun ItemCheckoutElectronicsNoticeLayoutBinding.bind() {
        // Formats the count as a string argument. For example, 5 is inserted as "5" into
        // electronics_expected_shipping.
        secondaryText.text = secondaryText.resources.getString(R.string.electronics_expected_shipping, deliveryDays.toString())
    }
}
