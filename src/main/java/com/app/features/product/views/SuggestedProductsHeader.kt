/*
 * Epoxy model for the suggested products header, which shows the popular search string with its
 * leading word styled.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemSuggestedProductsHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import app.extensions.setStyledText as boldFirstWord

@EpoxyModelClass(layout = R.layout.item_suggested_products_header)
internal abstract class SuggestedProductsHeader :
    ViewBindingEpoxyModelWithHolder<ItemSuggestedProductsHeaderBinding>() {

    override fun getDefaultLayout() = R.layout.item_suggested_products_header

    override fun ItemSuggestedProductsHeaderBinding.bind() {
        val text = root.resources.getString(R.string.popular_search)
        // The length passed is the number of characters before the first space, or the whole
        // text's length if it has no space; for example, "Top picks" gives 3.
        root.boldFirstWord(root.context, text, text.split(" ").first().length)
    }
}
