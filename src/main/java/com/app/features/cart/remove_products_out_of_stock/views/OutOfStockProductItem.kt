/*
 * Epoxy model for one out-of-stock cart product row, filled entirely from the product attribute on
 * each bind. It shows a dimmed quantity, the name, the image and the line total. It also shows a
 * struck-through old line total, but only when the product is discounted.
 */
package com.app.features.cart.remove_products_out_of_stock.views

import android.graphics.Paint
import android.view.View
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.OutOfStockProductItemViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.product.AppProduct
import app.ui.util.AppUiHelpers

@EpoxyModelClass
abstract class OutOfStockProductItem : ViewBindingEpoxyModelWithHolder<OutOfStockProductItemViewBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.out_of_stock_product_item_view
    @EpoxyAttribute
    lateinit var product: AppProduct.CartProduct

    override fun OutOfStockProductItemViewBinding.bind() {
        quantityText.alpha = 0.5f
        quantityText.text = AppUiHelpers.formatFloatTwoDecimals(product.quantity)
        nameText.text = product.name
        productImage.load(product.image)
        // The line total is unit price times quantity; for example, price 2.5 and quantity 3 gives
        // 7.5 before formatting.
        priceText.text = priceText.context.getString(
            R.string.application_currency,
            AppUiHelpers.formatDecimal(product.price * product.quantity),
        )
        if (product.isProductHasDiscount) {
            oldPriceText.text = oldPriceText.context.getString(
                R.string.application_currency,
                AppUiHelpers.formatDecimal(product.oldPrice!! * product.quantity),
            )
            // The OR adds strikethrough while keeping the view's other paint flags.
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPriceText.visibility = View.VISIBLE
        } else {
            oldPriceText.visibility = View.GONE
        }
    }
}
