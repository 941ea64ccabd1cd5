/*
 * Epoxy model for the comparison list header. bind puts the compared-product count into priceText
 * through a formatted string resource and sends titleText clicks to onClearListClicked, and unbind
 * removes that listener.
 */
package com.app.features.compare_products.listing.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.databinding.ItemCompareListingHeaderBinding

@EpoxyModelClass
abstract class CompareListingHeaderItemEpoxy : ViewBindingEpoxyModelWithHolder<ItemCompareListingHeaderBinding>() {

    @EpoxyAttribute
    var currentTotalComparedProduct = 0

    /**
     * Must be set before bind runs, because reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var onClearListClicked: () -> Unit

    override fun ItemCompareListingHeaderBinding.bind() {
        priceText.text = priceText.context.getString(R.string.total_compare_products,
            currentTotalComparedProduct.toString())
        titleText.setOnClickListener { onClearListClicked() }
    }

    /**
     * Clearing the listener keeps a recycled view from calling the lambda of a model it no longer
     * shows.
     */
    override fun ItemCompareListingHeaderBinding.unbind() {
        titleText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_compare_listing_header
}
