/*
 * Event that marks the given cart product for comment editing.
 */
package app.cart.review

import com.app.ui.models.product.AppProduct

data class OnAddCommentClick(val product: AppProduct.CartProduct) : AnimationInfo
