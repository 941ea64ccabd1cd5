/*
 * Event that moves a cart product to its previousQuantity.
 */
package app.cart.review

import com.app.ui.models.product.AppProduct

data class OnQuantityDecrease(val product: AppProduct.CartProduct) : AnimationInfo
