/*
 * Epoxy model that binds one ordered product row: image, name, line price, quantity, and a
 * struck-through old line price shown only when the old unit price differs from the current one.
 */
package com.app.features.orderconfirmation.views

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderProduct
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderProductItemViewBinding
import app.ui.util.AppUiHelpers

@EpoxyModelClass
abstract class OrderProductItem : ViewBindingEpoxyModelWithHolder<OrderProductItemViewBinding>() {

    @EpoxyAttribute
    lateinit var product: AppOrderProduct

    override fun OrderProductItemViewBinding.bind() {
        image.load(product.image)
        name.text = product.name
        // The view named quantity shows the line price, price × quantityOrdered. For example, a
        // price of 2.5 with 4 ordered is formatted from 10.0.
        quantity.text = quantity.context.getString(
            R.string.cart_item_price,
            AppUiHelpers.formatDecimal(product.price.times(product.quantityOrdered)),
        )
        // Price
        val newPrice: TextView = price
        // Reset to hidden on every bind, so a recycled view does not keep the old-price line from
        // another product.
        newPrice.visibility = View.GONE
        // For example, oldPrice 3.0, price 2.5 and 4 ordered shows the old line total formatted
        // from 12.0, struck through.
        if (product.oldPrice != product.price) {
            newPrice.visibility = View.VISIBLE
            newPrice.paintFlags = newPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            newPrice.also {
                it.text = it.context.getString(
                    R.string.cart_item_price,
                    AppUiHelpers.formatDecimal(
                        product.oldPrice
                            .times(product.quantityOrdered),
                    ),
                )
            }
        }

        // The view named total shows the ordered quantity, not a price.
        total.text = AppUiHelpers.formatFloatTwoDecimals(product.quantityOrdered)
    }

    override fun getDefaultLayout(): Int
        = R.layout.order_product_item_view
}
