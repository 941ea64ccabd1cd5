/*
 * Event that moves a cart product to its nextQuantity.
 */
package app.cart.review

import com.app.ui.models.product.AppProduct

data class OnQuantityIncrease(val product: AppProduct.CartProduct) : AnimationInfo
