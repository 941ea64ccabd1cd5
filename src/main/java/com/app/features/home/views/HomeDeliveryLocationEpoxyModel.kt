/*
 * Shows the delivery location as fully underlined text and sends taps on the whole row to
 * onLocationClicked. Only location is hashed, so a new location string causes a rebind while a new
 * callback does not.
 */
package com.app.features.home.views

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeDeliveryLocationLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.home_delivery_location_layout)
open class HomeDeliveryLocationEpoxyModel : ViewBindingEpoxyModelWithHolder<HomeDeliveryLocationLayoutBinding>() {

    /**
     * Defaults to empty, which binds as blank text with a zero-length span rather than failing.
     */
    @EpoxyAttribute var location: String = ""
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onLocationClicked: () -> Unit

    override fun HomeDeliveryLocationLayoutBinding.bind() {
        // A new SpannableString is built on each bind so the underline always covers exactly the
        // current text.
        val textLocation = SpannableString(location)
        // The span runs from 0 to the string's length, so the underline covers every character. An
        // empty string gives the range 0 to 0.
        textLocation.setSpan(UnderlineSpan(), 0, textLocation.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        locationText.text = textLocation
        rootView.setOnClickListener { onLocationClicked() }
    }

    override fun HomeDeliveryLocationLayoutBinding.unbind() {
        rootView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_delivery_location_layout
}
