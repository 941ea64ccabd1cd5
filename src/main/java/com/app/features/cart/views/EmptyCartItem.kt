/*
 * Shows the empty-cart screen, whose action button calls onBrowseProductClicked.
 */
package com.app.features.cart.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.EmptyCartViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.empty_cart_view_layout)
abstract class EmptyCartItem : ViewBindingEpoxyModelWithHolder<EmptyCartViewLayoutBinding>() {
    @EpoxyAttribute
    lateinit var onBrowseProductClicked: () -> Unit

    override fun EmptyCartViewLayoutBinding.bind() {
        actionButton.setOnClickListener {
            onBrowseProductClicked.invoke()
        }
    }

    /**
     * Clearing the listener keeps a recycled view from calling this model's lambda.
     */
    override fun EmptyCartViewLayoutBinding.unbind() {
        actionButton.also {
            it.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.empty_cart_view_layout
}
