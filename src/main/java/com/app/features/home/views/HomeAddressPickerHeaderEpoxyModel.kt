/*
 * Builds the address picker header, where a tap on the icon calls onExitClicked. The title is
 * styled through setStyledText, imported here as setLinkText. It receives the context, one string
 * resource and the length of a second string resource.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.app.app_home.R
import com.app.app_home.databinding.ItemHomeAddressHeaderLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import app.extensions.setStyledText as setLinkText

@EpoxyModelClass(layout = R.layout.item_home_address_header_layout)
abstract class HomeAddressPickerHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemHomeAddressHeaderLayoutBinding> () {

    /**
     * DoNotHash keeps the lambda out of equality, so the header is not rebound just because a new
     * callback was built.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onExitClicked: () -> Unit

    override fun ItemHomeAddressHeaderLayoutBinding.bind() {
        iconImage.setOnClickListener { onExitClicked() }



        // Both strings are read from resources on each bind, so the title follows the current
        // configuration.
        titleText.setLinkText(
                titleText.context,
                titleText.resources.getString(R.string.swipe_meals_text8),
                titleText.resources.getString(R.string.swipe_meals_text6).length
        )
    }

    override fun ItemHomeAddressHeaderLayoutBinding.unbind() {
        // Only the icon listener is cleared, because the title holds no listener set by this
        // model.
        iconImage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_address_header_layout
}
