/*
 * Renders the header for the product being substituted: name, image, unit price in the currency
 * string, quantity and a position label. No listeners are set, so bind needs no matching unbind.
 */
package com.app.features.substitution.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubstitutionHeaderMessageBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppReplaceableProduct
import formatting.formatDecimal
import imageloading.loadImage as loadUrl

@EpoxyModelClass
abstract class SubstitutionHeaderMessage :
    ViewBindingEpoxyModelWithHolder<SubstitutionHeaderMessageBinding>() {

    @EpoxyAttribute
    lateinit var product: AppReplaceableProduct

    @EpoxyAttribute
    var currentProductIndex: Int = 0

    @EpoxyAttribute
    var numberOfProducts: Int = 0

    override fun SubstitutionHeaderMessageBinding.bind() {
        productName.text = product.name
        productImage.loadUrl(product.imageUrl)

        productPrice.text = productPrice.context.getString(R.string.currency_and_amount, product.price.formatDecimal())
        productQty.text = product.qty.toString()
        // currentProductIndex is zero-based and is shown one-based, so index 0 of 3 products fills
        // product_x_of_y with 1 and 3.
        productPosition.text =
            root.context.getString(
                R.string.product_x_of_y,
                (currentProductIndex + 1).toString(),
                numberOfProducts.toString()
            )
    }

    override fun getDefaultLayout(): Int = R.layout.substitution_header_message
}
