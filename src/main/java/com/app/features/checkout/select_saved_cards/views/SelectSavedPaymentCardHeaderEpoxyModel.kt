/*
 * Epoxy model for the header of the saved-card picker. bind connects taps on the icon to
 * onExitClicked and draws the title through highlightText. unbind clears the tap listener so a
 * recycled header cannot call an old callback.
 */
package com.app.features.checkout.select_saved_cards.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemSelectSavedCardHeaderLayoutBinding
import extensions.highlightText

@EpoxyModelClass
abstract class SelectSavedPaymentCardHeaderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemSelectSavedCardHeaderLayoutBinding>() {

    @EpoxyAttribute
    lateinit var onExitClicked: () -> Unit

    override fun ItemSelectSavedCardHeaderLayoutBinding.bind() {
        icon.setOnClickListener {
            onExitClicked()
        }
        title.highlightText(
            context = title.context,
            text = title.resources.getString(R.string.select_saved_card_title),
            firstWordInHtml = title.resources.getString(R.string.select_saved_card_highlight).length
        )
    }

    override fun ItemSelectSavedCardHeaderLayoutBinding.unbind() {
        icon.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_select_saved_card_header_layout
}
