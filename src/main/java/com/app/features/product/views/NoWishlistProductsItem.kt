/*
 * Empty-wishlist Epoxy row whose single button forwards taps to onBrowseProductClicked. unbind
 * removes that handler so a recycled view holds no reference to the old lambda.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.NoWishlistProductsLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass()
abstract class NoWishlistProductsItem : ViewBindingEpoxyModelWithHolder<NoWishlistProductsLayoutBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.no_wishlist_products_layout
    }

    /**
     * This is lateinit, but the lambda is read only when the button is tapped, so an unset value
     * fails at tap time rather than during bind.
     */
    @EpoxyAttribute
    lateinit var onBrowseProductClicked: () -> Unit

    override fun NoWishlistProductsLayoutBinding.bind() { val binding = this
        binding.apply {
            button.setOnClickListener { onBrowseProductClicked() }
        }
    }

    override fun NoWishlistProductsLayoutBinding.unbind() { val binding = this
        binding.button.setOnClickListener(null)
    }
}
