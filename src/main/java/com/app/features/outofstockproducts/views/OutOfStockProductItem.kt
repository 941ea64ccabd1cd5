/*
 * Epoxy model for one out-of-stock product row that shows its image, name and current price. When
 * the product has a discount, it also shows the old price, struck through. All values come from
 * the single product attribute on each bind.
 */
package com.app.features.outofstockproducts.views

import android.graphics.Paint
import android.view.View
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderProduct
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderOutOfStockProductItemViewBinding
import formatting.formatDecimal

@EpoxyModelClass
internal abstract class OutOfStockProductItem : ViewBindingEpoxyModelWithHolder<OrderOutOfStockProductItemViewBinding>() {

  override fun getDefaultLayout(): Int = R.layout.order_out_of_stock_product_item_view

  @EpoxyAttribute lateinit var product: AppOrderProduct

  override fun OrderOutOfStockProductItemViewBinding.bind() { val holder = this

    with(holder) {
      // Coil loads product.image straight into the image view set as target, so no callback is
      // needed to show the result.
      val request = ImageRequest.Builder(image.context)
        .data(product.image)
        .target(image)
        .build()
      // Enqueueing is asynchronous, so the row binds its text immediately and the picture appears
      // once loading finishes.
      image.context.imageLoader.enqueue(request)
      title.text = product.name
      // The current price is formatted with formatDecimal and placed into the currency string
      // resource.
      subtitle.text =
        subtitle.context.getString(R.string.currency_in_rupees, product.price.formatDecimal())
      if (product.isProductHasDiscount) {
        // Old unit price, matching the unit price shown in the subtitle.
        price.text =
          price.context.getString(R.string.currency_in_rupees, product.oldPrice.formatDecimal())
        // Strike-through is added to the existing paint flags.
        price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Without a discount the old-price view is removed from layout entirely (GONE) rather than
        // left blank.
        price.visibility = View.VISIBLE
      } else price.visibility = View.GONE
    }
  }

}
