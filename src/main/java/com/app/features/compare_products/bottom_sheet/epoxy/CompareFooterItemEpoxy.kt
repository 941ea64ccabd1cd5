/*
 * Epoxy model for the footer with two actions. The action button calls onCompareProductClicked and
 * the footer text calls onClearListClicked. Both listeners are set in bind and cleared in unbind,
 * so recycled views keep no callbacks.
 */
package com.app.features.compare_products.bottom_sheet.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.databinding.ItemCompareFooterBinding

@EpoxyModelClass
abstract class CompareFooterItemEpoxy : ViewBindingEpoxyModelWithHolder<ItemCompareFooterBinding>() {

    /**
     * Both callbacks are left out of the hash, so changing only them does not make Epoxy rebind
     * the row. Each must be set before bind, since they are lateinit.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onCompareProductClicked: () -> Unit

    @EpoxyAttribute(DoNotHash)
    lateinit var onClearListClicked: () -> Unit

    override fun ItemCompareFooterBinding.bind() {
        actionButton.setOnClickListener { onCompareProductClicked() }
        footerText.setOnClickListener { onClearListClicked() }
    }

    override fun ItemCompareFooterBinding.unbind() {
        actionButton.setOnClickListener(null)
        footerText.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_compare_footer
}
