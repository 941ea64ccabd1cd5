/*
 * Epoxy model that fills the four text views of the shipping details layout from one delivery
 * address whenever Epoxy binds it to a view.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderAddress
import com.app.features.orders.R
import com.app.features.orders.databinding.ShippingDetailsSectionBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@EpoxyModelClass
abstract class ShippingDetailsSection : ViewBindingEpoxyModelWithHolder<ShippingDetailsSectionBinding>() {

    /**
     * Must be set before the model is bound, because bind() reads it and an unset lateinit
     * property throws at that point.
     */
    @EpoxyAttribute
    lateinit var deliveryAddress: AppOrderAddress

    override fun ShippingDetailsSectionBinding.bind() {
        fourthTextView.text = deliveryAddress.telephone
        thirdTextView.text = deliveryAddress.firstName + " " + deliveryAddress.lastName
        // The six address parts are passed to the format string in this fixed order, so the
        // placeholders in delivery_address_details must expect them in the same order.
        secondTextView.text = secondTextView.context.getString(
            R.string.delivery_address_details,
            deliveryAddress.building,
            deliveryAddress.street,
            deliveryAddress.city,
            deliveryAddress.region,
            deliveryAddress.floor,
            deliveryAddress.apartment
        )
        firstTextView.text = deliveryAddress.building
    }

    override fun getDefaultLayout(): Int = R.layout.shipping_details_section

    companion object {
        private val phoneNumberFormatter: DecimalFormat =
            DecimalFormat("000,000,000,00", DecimalFormatSymbols(Locale.ENGLISH).apply {
                decimalSeparator = '.'
                groupingSeparator = ','
            })
    }

}
