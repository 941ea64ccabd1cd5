package com.app.features.cart.views

import com.app.cart.databinding.CartBottomViewBinding

/** The cart bottom bar's views under the names the epoxy model uses. */
internal val CartBottomViewBinding.checkoutButton get() = btnCheckOut

internal val CartBottomViewBinding.priceText get() = totalPrice
