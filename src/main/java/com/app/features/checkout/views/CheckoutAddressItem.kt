/*
 * Epoxy model for one delivery address card in checkout. bind builds a title, a name-and-phone
 * line, a formatted address and a default badge from address, and picks the border from selected.
 * While isLoading is true the card is disabled and the divider is shown. Taps on the card go to
 * itemSelectClickListener and taps on phoneText go to itemEditClickListener, both with the bound
 * address. updateStoreDetails then sets the store notice, and the delivery-zone check runs last,
 * so it decides whether phoneText is visible.
 */
package com.app.features.checkout.views

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.CheckoutAddressItemViewBinding
import com.app.features.checkout.models.UIDeliveryAddress
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@EpoxyModelClass
abstract class CheckoutAddressItem : ViewBindingEpoxyModelWithHolder<CheckoutAddressItemViewBinding>() {

    @EpoxyAttribute
    lateinit var itemEditClickListener: (UIDeliveryAddress) -> Unit

    @EpoxyAttribute
    lateinit var itemSelectClickListener: (UIDeliveryAddress) -> Unit

    @EpoxyAttribute
    lateinit var address: UIDeliveryAddress

    @EpoxyAttribute
    var defaultShipping: Boolean = false

    @EpoxyAttribute
    open var isLoading: Boolean = false

    @EpoxyAttribute
    var addressPosition: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false


    public override fun getDefaultLayout(): Int = R.layout.checkout_address_item_view

    @SuppressLint("SetTextI18n")
    override fun CheckoutAddressItemViewBinding.bind() {
        // takeUnless turns both a null and an empty name into null, so the elvis below falls back
        // to the generated title.
        val mTitle = address.addressName.takeUnless { it.isNullOrEmpty() }

        // Example: an empty addressName at addressPosition 2 gives the address string with 2
        // appended directly, with no separator.
        titleText.text = mTitle ?: (titleText.resources.getString(R.string.address) + addressPosition)


        val name = "${address.firstName} ${address.lastName}, ${address.phone}"

        line2Text.text = name
        subtitleText.text = address.getAddressFormat(subtitleText.context)
        // The badge follows address.defaultShipping, and a null value hides it.
        nameText.visibility = if (address.defaultShipping == true) View.VISIBLE else View.GONE

        val cardBackground = if (selected) R.drawable.address_border_selected else R.drawable.address_border_unselected
        cardView.setBackgroundResource(cardBackground)
        cardView.isEnabled = !isLoading
        divider.isVisible = isLoading

        cardView.setOnClickListener {
            itemSelectClickListener(address)
        }
        phoneText.setOnClickListener {
            itemEditClickListener(address)
        }

        updateStoreDetails()

        // Addresses outside the delivery zone are dimmed and cannot be edited
        val isAvailable = address.isInDeliveryZone
        listOf(titleText, line2Text, subtitleText, nameText).forEach {
            it.alpha = if(!isAvailable) 0.5f else 1f
        }
        phoneText.visibility = if(!isAvailable) View.GONE else View.VISIBLE
    }

    private fun CheckoutAddressItemViewBinding.updateStoreDetails() {
        // The safe call together with isNullOrEmpty treats a missing store, a null code and an
        // empty code all as having no store.
        val isStoreExist = !address.store?.storeCode.isNullOrEmpty()

        // There are three outcomes: with no store the line shows the not-covered message, with a
        // store outside the zone it shows no-delivery, and with a store inside the zone the line
        // is hidden.
        if (isStoreExist) {
            if (!address.isInDeliveryZone) {
                line1Text.isVisible = true
                line1Text.text = line1Text.resources.getString(R.string.no_delivery)
            } else {
                line1Text.isVisible = false
            }
        } else {
            line1Text.isVisible = true
            line1Text.text = line1Text.resources.getString(R.string.delivery_not_covered_by_store)
        }

    }

    companion object {
        private val phoneNumberFormatter = DecimalFormat("000,000,000,00", DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        })
    }

    override fun CheckoutAddressItemViewBinding.unbind() {
        cardView.setOnClickListener(null)
    }
}
