/*
 * Empty-state Epoxy row for a product list. bind builds two texts from string resources and passes
 * each to BufferUtil.setPartlyBoldText with a character count: one goes to the message view and
 * one to the title view.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.NoProductsLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import util.BufferUtil

@EpoxyModelClass
abstract class NoProductsItem : ViewBindingEpoxyModelWithHolder<NoProductsLayoutBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.no_products_layout
    }

    @EpoxyAttribute
    var pageTitle = ""

    override fun NoProductsLayoutBinding.bind() { val binding = this
        binding.apply {
            val titleText =
                root.resources.getString(R.string.product_no_products_header_title_text)
             val actionText =
                root.resources.getString(R.string.product_no_products_confirmation_text)
             // The text passed is the header string, while the count passed is the length of the
             // separate confirmation string.
             BufferUtil.setPartlyBoldText(
                message,
                root.context,
                titleText,
                actionText.length
            )

            var titleTextSingle = root.resources.getString(R.string.product_no_products_title_text, pageTitle)
            // indexOf(' ') gives the position of the first space in the formatted title, or -1
            // when there is none; for example, "Abc def" gives 3.
            BufferUtil.setPartlyBoldText(
                title,
                root.context,
                titleTextSingle,
                titleTextSingle.indexOf(' ')
            )
        }
    }
}
