/*
 * Epoxy model for the header of the remove-out-of-stock screen, with an exit image and a title
 * whose leading part is colored. allItemsOutOfStock picks matching pairs of title and color-token
 * strings, and setColoredTokenText renders them into the text view. The exit callback is attached
 * on bind and detached on unbind.
 */
package com.app.features.outofstockproducts.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding
import textstyle.setColoredTokenText

@EpoxyModelClass
internal abstract class RemoveProductsOutOfStockHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_order_remove_products_out_of_stock_header_layout

  @EpoxyAttribute lateinit var onExitClicked: () -> Unit
  @EpoxyAttribute var allItemsOutOfStock: Boolean = false

  override fun ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding.bind() { val holder = this
    with(holder) {
      // onExitClicked is lateinit, so tapping the image throws if the controller never set it.
      image.setOnClickListener { onExitClicked() }
      text.apply {
        // The title text and the color token are chosen by the same flag, so the highlighted
        // length always belongs to the same variant as the title.
        val mainToken =
          if (!allItemsOutOfStock) resources.getString(R.string.orderRemoveOutOfStockItemsTitle)
          else resources.getString(R.string.orderRemoveAllOutOfStockItemsTitle)

        // Only this string's length reaches setColoredTokenText; its characters are never compared
        // with the title text.
        val colorToken =
          if (!allItemsOutOfStock) resources.getString(R.string.orderRemoveOutOfStockItemsTitleColorToken)
          else resources.getString(R.string.orderRemoveAllOutOfStockItemsTitleColorToken)

        // Shows the title with the colored token's length highlighted
        setColoredTokenText(this, context, mainToken, colorToken.length)
      }
    }
  }

  override fun ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding.unbind() { val holder = this
    with(holder) {
      // Detaching the listener keeps a recycled header from calling an exit callback from a
      // previous model.
      image.setOnClickListener(null)
    }
  }

}
