/*
 * Epoxy model for one compared product. Bind loads the image, writes the name and the two price
 * strings, and fills nameText with either a delivery-days plural or an out-of-stock string. The
 * delete tap passes the product's sku and category ids up to the caller.
 */
package com.app.features.compare_products.bottom_sheet.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.databinding.ItemCompareProductBinding
import com.app.ui.models.product.AppProduct
import imageloading.loadImage

@EpoxyModelClass
abstract class CompareProductItemEpoxy : ViewBindingEpoxyModelWithHolder<ItemCompareProductBinding>() {

    @EpoxyAttribute
    lateinit var product: AppProduct

    @EpoxyAttribute
    var electronicsDeliveryDay = 0

    @EpoxyAttribute(DoNotHash)
    lateinit var onDeleteClicked: (String, List<String>) -> Unit

    override fun ItemCompareProductBinding.bind() {
        badgeImage.loadImage(product.image)
        brandText.text = product.name
        priceText.text = product.getDisplayOldPrice(rootLayout.context)
        ratingText.text = product.getDisplayPrice(rootLayout.context)

        // Non-electronics products are forced to 0 days whatever electronicsDeliveryDay holds.
        val electronicsDay = if (product.isElectronics) electronicsDeliveryDay else 0

        // With 0 days the out-of-stock string is shown. For example, an electronics product with
        // electronicsDeliveryDay 3 gets the plural for quantity 3 with "3" as its argument, while
        // a non-electronics one shows out-of-stock.
        nameText.text = if (electronicsDay == 0) rootLayout.resources.getString(R.string.pdp_product_out_of_stock)
        else rootLayout.resources.getQuantityString(R.plurals.product_day, electronicsDay, electronicsDay.toString())

        // Category ids are mapped on each tap, so they reflect the product bound at that moment.
        thumbnailImage.setOnClickListener { onDeleteClicked(product.sku, product.categories.map { it.id }) }
    }

    override fun ItemCompareProductBinding.unbind() {
        thumbnailImage.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_compare_product
}
