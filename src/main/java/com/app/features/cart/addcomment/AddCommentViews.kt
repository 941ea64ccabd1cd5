/*
 * Names the add-comment sheet's binding views by role: the close image as the icon, the header as
 * the title, plus the counter and submit button.
 */
package com.app.features.cart.addcomment

import com.app.cart.databinding.AddCommentToCartItemBottomSheetBinding

internal val AddCommentToCartItemBottomSheetBinding.iconView get() = closeImage
internal val AddCommentToCartItemBottomSheetBinding.submitButton get() = addCommentButton
internal val AddCommentToCartItemBottomSheetBinding.counterView get() = textCounter
internal val AddCommentToCartItemBottomSheetBinding.titleView get() = header
