/*
 * Names the cart section header's views: the sold-by line as the title and the subtitle as the
 * count.
 */
package com.app.features.cart.views

import com.app.cart.databinding.CartItemsSectionHeaderBinding

internal val CartItemsSectionHeaderBinding.titleText get() = soldBy
internal val CartItemsSectionHeaderBinding.countText get() = subtitle
