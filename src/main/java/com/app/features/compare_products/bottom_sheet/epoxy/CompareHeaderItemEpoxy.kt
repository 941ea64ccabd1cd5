/*
 * Epoxy model for the header showing the compared count, a description with a highlighted phrase,
 * and a close icon. Only the count is hashed, so a change in count makes Epoxy rebind the row.
 */
package com.app.features.compare_products.bottom_sheet.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.databinding.ItemCompareHeaderBinding
import textstyle.setHighlightedText

@EpoxyModelClass
abstract class CompareHeaderItemEpoxy : ViewBindingEpoxyModelWithHolder<ItemCompareHeaderBinding>() {

    /**
     * This is the only hashed attribute, so it alone decides whether the header is rebound.
     */
    @EpoxyAttribute
    var currentTotalComparedProduct: Int = 0

    @EpoxyAttribute(DoNotHash)
    lateinit var onCloseClicked: () -> Unit

    override fun ItemCompareHeaderBinding.bind() {
        // The count is passed as a string argument to the title format, for example 3 becomes "3".
        titleText.text = titleText.context.getString(R.string.compare_product_header, currentTotalComparedProduct.toString())
        val description = subtitleText.context.getString(R.string.compare_product_description)
        // The clear-label string is highlighted wherever it occurs inside the description text.
        subtitleText.setHighlightedText(
            description,
            listOf(subtitleText.context.getString(R.string.compare_product_clear))
        )
        iconImage.setOnClickListener { onCloseClicked() }
    }

    override fun ItemCompareHeaderBinding.unbind() {
        iconImage.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_compare_header
}
