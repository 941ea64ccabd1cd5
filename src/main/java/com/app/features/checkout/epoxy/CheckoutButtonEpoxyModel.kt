/*
 * Epoxy model for a single button whose label comes from textResId and whose clicks call
 * onBtnClicked. Neither field is an Epoxy attribute, so both must be set before bind. If textResId
 * stays at 0, getString throws Resources.NotFoundException.
 */
package com.app.features.checkout.epoxy

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutButtonLayoutBinding

@EpoxyModelClass
open class CheckoutButtonEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutButtonLayoutBinding>() {
    lateinit var onBtnClicked: () -> Unit

    @StringRes
    var textResId: Int = 0

    override fun ItemCheckoutButtonLayoutBinding.bind() {
        secondaryButton.apply {
            text = resources.getString(textResId)
            setOnClickListener {
                onBtnClicked()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_checkout_button_layout;
    }

}
