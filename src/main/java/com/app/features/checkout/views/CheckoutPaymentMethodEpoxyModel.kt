/*
 * Epoxy model for one payment method row in checkout. bind draws the selected or unselected
 * border. It shows an extra explanation line only when the method is selected and its code has one
 * of two prefixes. It then sets the radio button's label, and enables the button and its
 * forwarding to itemSelectClickListener only while isLoading is false.
 */
package com.app.features.checkout.views

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppAvailablePaymentMethod
import com.app.features.checkout.R
import com.app.features.checkout.databinding.PaymentMethodLayoutBinding

@EpoxyModelClass
abstract class CheckoutPaymentMethodEpoxyModel :
    ViewBindingEpoxyModelWithHolder<PaymentMethodLayoutBinding>() {

    @EpoxyAttribute
    lateinit var itemSelectClickListener: (AppAvailablePaymentMethod) -> Unit

    @EpoxyAttribute
    lateinit var method: AppAvailablePaymentMethod

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    open var isLoading: Boolean = false


    public override fun getDefaultLayout(): Int = R.layout.payment_method_layout

    override fun PaymentMethodLayoutBinding.bind() {
        val cardBackground =
            if (selected) R.drawable.address_border_selected else R.drawable.address_border_unselected
        container.setBackgroundResource(cardBackground)
        val isLannotix = method.code.startsWith("robusta_lannotix_cc")

        // The checks run in order, so a code starting with "robusta_lannotix_cc" gets the lannotix
        // message. An unselected method hides the line whatever its code is.
        if (isLannotix && selected) {
            title.isVisible = true
            title.text = title.resources.getString(R.string.lannotix_details)
        } else if (method.code.startsWith("installment") && selected) {
            title.isVisible = true
            title.text = title.resources.getString(R.string.cc_installment_details_msg)
        } else {
            title.isVisible = false
        }

        val methodTitle = method.title

        radioButton.text = methodTitle
        radioButton.isEnabled = !isLoading
        if (!isLoading) {
            radioButton.setOnClickListener {
                itemSelectClickListener(method)
            }
        } else {
            radioButton.setOnClickListener(null)
        }
    }

    override fun PaymentMethodLayoutBinding.unbind() {
        container.setOnClickListener(null)
    }
}
