/*
 * Epoxy model that shows one location's name in a drop-down text view. Bind sets the text from
 * location and routes clicks to onItemClick. Unbind clears the listener, so a recycled view holds
 * no reference to this model.
 */
package com.app.features.address

import android.view.View
import callbacks.AddressCallbacks
import callbacks.LocationType
import callbacks.RegionLocationCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.addresses.R
import com.app.features.addresses.databinding.LayoutDropDownItemTextViewBinding
import app.store.location.AddressLocation

@EpoxyModelClass(layout = R.layout.layout_drop_down_item_text_view)
abstract class LocationModel : ViewBindingEpoxyModelWithHolder<LayoutDropDownItemTextViewBinding>() {
    /**
     * lateinit: it must be set before bind, or reading name throws.
     */
    @EpoxyAttribute lateinit var location: AddressLocation
    /**
     * Set by RegionLocationController; LocationsSheetController sets callBacks instead.
     */
    @EpoxyAttribute var regionLocationCallback: RegionLocationCallback? = null

    @EpoxyAttribute var callBacks: AddressCallbacks? = null
    /**
     * Set only by LocationsSheetController; RegionLocationController leaves it unset.
     */
    @EpoxyAttribute lateinit var type: LocationType

     fun onItemClick(view: View) {
    }
    override fun LayoutDropDownItemTextViewBinding.bind() {
        textView.text = location.name
        textView.setOnClickListener(this@LocationModel::onItemClick)
    }

    override fun LayoutDropDownItemTextViewBinding.unbind() {
        textView.setOnClickListener(null)
    }
}
