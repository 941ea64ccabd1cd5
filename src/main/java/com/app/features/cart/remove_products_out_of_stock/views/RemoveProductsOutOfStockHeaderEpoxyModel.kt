/*
 * Epoxy model for the out-of-stock screen header: a title text and an icon whose tap calls the
 * caller's onExitClicked callback.
 */
package com.app.features.cart.remove_products_out_of_stock.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.ItemRemoveProductsOutOfStockHeaderLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import textstyling.setAnnotatedRegular

@EpoxyModelClass
abstract class RemoveProductsOutOfStockHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemRemoveProductsOutOfStockHeaderLayoutBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.item_remove_products_out_of_stock_header_layout

    @EpoxyAttribute
    lateinit var onExitClicked: () -> Unit
    override fun ItemRemoveProductsOutOfStockHeaderLayoutBinding.bind() {
        iconView.setOnClickListener {
            onExitClicked.invoke()
        }
        // The title is styled through setAnnotatedRegular, given the title string and, as its
        // third argument, the length of the separate description string resource.
        titleText.setAnnotatedRegular(
            titleText.context,
            titleText.resources.getString(R.string.cart_out_of_stock_title_text),
            titleText.resources.getString(R.string.cart_out_of_stock_description_text).length,
        )
    }

    /**
     * Removing the listener keeps a recycled header from invoking this model's callback.
     */
    override fun ItemRemoveProductsOutOfStockHeaderLayoutBinding.unbind() {
        iconView.setOnClickListener(null)
    }
}
