/*
 * Names the out-of-stock sheet's binding views by role, for its bottom bar, product rows, header
 * and list. The names do not always match the ids. For example, oldPriceText reads the view with
 * id productWeight, and quantityText reads textUnits.
 */
package com.app.features.cart.remove_products_out_of_stock.views

import com.app.cart.databinding.OutOfStockBottomViewBinding
import com.app.cart.databinding.ItemRemoveProductsOutOfStockHeaderLayoutBinding
import com.app.cart.databinding.OutOfStockProductItemViewBinding
import com.app.cart.databinding.SheetRemoveOutOfStockProductsBinding

internal val OutOfStockBottomViewBinding.actionButton get() = btnOutOfStock
internal val OutOfStockBottomViewBinding.messageText get() = warningText
internal val OutOfStockProductItemViewBinding.quantityText get() = textUnits
internal val OutOfStockProductItemViewBinding.nameText get() = productName
internal val OutOfStockProductItemViewBinding.priceText get() = textPrice
internal val OutOfStockProductItemViewBinding.oldPriceText get() = productWeight
internal val ItemRemoveProductsOutOfStockHeaderLayoutBinding.iconView get() = alertIcon
internal val ItemRemoveProductsOutOfStockHeaderLayoutBinding.titleText get() = headerTitle
internal val SheetRemoveOutOfStockProductsBinding.contentRecyclerView get() = recyclerView
