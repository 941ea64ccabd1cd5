package com.app.features.cart.views

import com.app.cart.databinding.CartProductViewLayoutBinding
import com.app.cart.databinding.EmptyCartViewLayoutBinding
import com.app.cart.databinding.FragmentCartBinding
import com.app.cart.databinding.CartProductItemViewLayoutBinding

internal val CartProductViewLayoutBinding.oldPriceText get() = disCount
internal val CartProductViewLayoutBinding.quantityInput get() = productQuantity
internal val EmptyCartViewLayoutBinding.actionButton get() = btnExplore
internal val FragmentCartBinding.recyclerView get() = rvShoppingCart

// The cart line's views under the names the row model uses. The image and the line price share
// their ids with the other product rows (imageView / currentPrice); the buttons and markers are
// matched by kind (guesses, see the cart report).
internal val CartProductItemViewLayoutBinding.cartProductView get() = productView
internal val CartProductViewLayoutBinding.nameText get() = productName
internal val CartProductViewLayoutBinding.imageView get() = btnDelete4
internal val CartProductViewLayoutBinding.discountText get() = currentPrice
internal val CartProductViewLayoutBinding.brandText get() = supplier
internal val CartProductViewLayoutBinding.sellerText get() = fewItemsLeft
internal val CartProductViewLayoutBinding.stockText get() = minimumOfferCount
internal val CartProductViewLayoutBinding.firstGroup get() = actionsGroup
internal val CartProductViewLayoutBinding.secondGroup get() = averageRateGroup
internal val CartProductViewLayoutBinding.bottomDivider get() = productsDivider
internal val CartProductViewLayoutBinding.vCommentAdded get() = divider
internal val CartProductViewLayoutBinding.removeButton get() = btnDelete
internal val CartProductViewLayoutBinding.incrementButton get() = btnDelete2
internal val CartProductViewLayoutBinding.decrementButton get() = btnDelete3
internal val CartProductViewLayoutBinding.addCommentButton get() = btnDelete5
internal val CartProductViewLayoutBinding.editCommentButton get() = txtReview
