/*
 * Renders one selectable shipping address as a bordered card: a name line, a title and a formatted
 * address line, with the border drawable chosen by the selected flag. A tap on the card hands the
 * whole address to itemSelectClickListener. Only selected takes part in Epoxy's equality, because
 * the other attributes are DoNotHash. So a change in selection alone is enough to trigger a rebind
 * after diffing.
 */
package com.app.features.home.views

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.app.app_home.R
import com.app.app_home.databinding.ItemHomeAddressLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppShippingAddress
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * An Epoxy model used to show a shipping address that can be selected.
 */
@EpoxyModelClass(layout = R.layout.item_home_address_layout)
abstract class HomeAddressEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemHomeAddressLayoutBinding>() {


    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var itemSelectClickListener: (AppShippingAddress) ->Unit
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var address: AppShippingAddress

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var addressPosition: Int = 0
    @EpoxyAttribute var selected = false


    override fun ItemHomeAddressLayoutBinding.bind() {

        // The name line shows only when the address has no store code, meaning a null store or a
        // null or empty storeCode.
        nameText.visibility = if (address.store?.storeCode.isNullOrEmpty()) View.VISIBLE else View.GONE

        // An empty name becomes null so it falls through to the fallback. For example,
        // addressPosition 2 gives the address_fed text followed by "2".
        addressText.text = address.addressName?.ifEmpty {
            null
        } ?: (addressText.resources.getString(R.string.address_fed) + addressPosition)

        phoneText.text = address.getAddressFormatBuildingStreetArea(phoneText.context)

        // The border is the only visual cue of selection, and it follows the hashed selected flag.
        val borderDrawableRes = if (selected){
            R.drawable.stores_list_cell_background_border_selected
        }else{
            R.drawable.stores_list_cell_background_border_unselected
        }

        cardLocation.setBackgroundResource(borderDrawableRes)
        cardLocation.setOnClickListener { itemSelectClickListener(address) }

    }

    override fun ItemHomeAddressLayoutBinding.unbind() {
        cardLocation.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_address_layout

    companion object {

        /**
         * Shared by every instance and built once in the init block below.
         */
        private val phoneNumberFormatter: DecimalFormat

        init {
            // ENGLISH symbols keep the digits ASCII. Spaces replace the grouping commas, and the
            // integer is zero-padded to at least eleven digits.
            val customizedSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            customizedSymbols.decimalSeparator = '.'
            customizedSymbols.groupingSeparator = ' '

            phoneNumberFormatter = DecimalFormat("000,000,000,00", customizedSymbols)
        }
    }


}
