/*
 * Epoxy model that renders one saved shipping address and routes edit and delete taps to caller
 * callbacks. Bind fills every view from address alone, and the view names do not match what they
 * hold: postcodeText gets the phone, phoneText the formatted address, labelText the first name,
 * and streetText is a marker shown only when defaultShipping is true. Unbind clears the two click
 * listeners that bind sets.
 */
package com.app.features.addresses.views

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppShippingAddress
import com.app.features.addresses.R
import com.app.features.addresses.databinding.AddressItemViewBinding
import app.store.location.AddressLocation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@EpoxyModelClass
abstract class AddressItem : ViewBindingEpoxyModelWithHolder<AddressItemViewBinding>() {

    @EpoxyAttribute lateinit var address: AppShippingAddress
    @EpoxyAttribute var addressPosition : Int = 0
    @EpoxyAttribute lateinit var itemEditClickListener : (AppShippingAddress) -> Unit
    @EpoxyAttribute lateinit var itemDeleteClickedListener : (AppShippingAddress) -> Unit
    @EpoxyAttribute lateinit var addressName : String
    @EpoxyAttribute lateinit var building : String
    @EpoxyAttribute lateinit var floor : String
    @EpoxyAttribute lateinit var street : String
    @EpoxyAttribute lateinit var appartment : String
    @EpoxyAttribute lateinit var city : AddressLocation
    @EpoxyAttribute lateinit var region : AddressLocation
    @EpoxyAttribute lateinit var phoneNumber : String
    @EpoxyAttribute var defaultShipping : Boolean = false

    override fun AddressItemViewBinding.bind() {
        val phoneNumber = address.phone
        postcodeText.text = phoneNumber
        // A null or empty addressName falls back to the resource string with addressPosition
        // appended. For example, position 2 shows that string followed by 2, because + binds
        // tighter than the elvis operator.
        val addressName = address.addressName.takeIf { !it.isNullOrEmpty() } ?: nameText.resources.getString(R.string.default_name_text) + addressPosition
        nameText.text = addressName
        val addressNickName = address.firstName
        labelText.text = addressNickName
        val address = address
        phoneText.text = address.getAddressFormat(phoneText.context)
        cityText.setOnClickListener { itemEditClickListener(this@AddressItem.address) }
        countryText.setOnClickListener { itemDeleteClickedListener(this@AddressItem.address) }
        streetText.isVisible = defaultShipping
    }

    override fun AddressItemViewBinding.unbind() {
        countryText.setOnClickListener(null)
        cityText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.address_item_view
    }

    companion object {
        /**
         * Shared by all instances and built once when the companion initializes, using English
         * symbols with a space as the grouping separator and a dot as the decimal separator.
         */
        private val phoneNumberFormatter: DecimalFormat

        init {
            val formatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            formatSymbols.decimalSeparator = '.'
            formatSymbols.groupingSeparator = ' '
            phoneNumberFormatter = DecimalFormat("000,000,000,00", formatSymbols)
        }
    }
}
