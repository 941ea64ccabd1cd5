/*
 * Epoxy model for a description line whose wording depends on how many items are out of stock.
 */
package com.app.features.cart.remove_products_out_of_stock.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.ItemRemoveProductsOutOfStockDescriptionLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class RemoveProductsOutOfStockDescriptionEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemRemoveProductsOutOfStockDescriptionLayoutBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.item_remove_products_out_of_stock_description_layout

    @EpoxyAttribute
    var itemsCount = 0
    override fun ItemRemoveProductsOutOfStockDescriptionLayoutBinding.bind() {
        // getQuantityString picks the plural form from itemsCount and also inserts the count as
        // the format argument; in English, 1 selects the "one" form and 0 or 3 the "other" form.
        descriptionText.text = descriptionText.resources
            .getQuantityString(R.plurals.cart_out_of_stock_description_text, itemsCount, itemsCount.toString())
    }
}
