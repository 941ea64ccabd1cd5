package com.app.features.cart.views

import com.app.cart.databinding.CartProductViewLayoutBinding
import com.app.cart.databinding.EmptyCartViewLayoutBinding

internal val CartProductViewLayoutBinding.oldPriceText get() = disCount
internal val CartProductViewLayoutBinding.quantityInput get() = productQuantity
internal val EmptyCartViewLayoutBinding.actionButton get() = btnExplore
