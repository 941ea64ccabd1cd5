/*
 * Epoxy model showing a pluralised product count.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.ProductCountItemBinding

@EpoxyModelClass
abstract class ProductCountSectionModel :
    ViewBindingEpoxyModelWithHolder<ProductCountItemBinding>() {

    @EpoxyAttribute
    var count: Int = 0

    override fun ProductCountItemBinding.bind() {
        // count both picks the plural form and fills the placeholder as text. For example, 1
        // selects the singular form and 5 selects the plural one.
        secondTextView.text = root.context.resources.getQuantityString(
            R.plurals.products_count,
            count,
            count.toString(),
        )
    }

    override fun getDefaultLayout(): Int
        = R.layout.product_count_item
}
