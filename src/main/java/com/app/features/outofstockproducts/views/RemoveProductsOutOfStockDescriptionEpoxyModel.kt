/*
 * Epoxy model for the description line of the remove-out-of-stock screen. It shows either a
 * count-based plural message or a fixed all-items message, chosen by allItemsOutOfStock.
 */
package com.app.features.outofstockproducts.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding

@EpoxyModelClass
internal abstract class RemoveProductsOutOfStockDescriptionEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_order_remove_products_out_of_stock_description_layout

  @EpoxyAttribute var itemsCount: Int = 0
  @EpoxyAttribute var allItemsOutOfStock: Boolean = false

  override fun ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding.bind() { val holder = this
    with(holder) {
      messageLabel.text =
        if (!allItemsOutOfStock)
          // itemsCount is used twice, once to pick the plural form and once as the string
          // argument. In English, 1 selects the singular form and 3 the plural. When every item is
          // out of stock, the count is ignored.
          messageLabel.resources.getQuantityString(R.plurals.orderRemoveOutOfStockItemsDescription,
            itemsCount,
            itemsCount.toString())
        else messageLabel.resources.getString(R.string.orderRemoveAllItemsOutOfStockDescription)
    }
  }

}
