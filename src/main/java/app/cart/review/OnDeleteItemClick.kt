/*
 * Event that removes a cart product, or leaves the screen if it is the last one.
 */
package app.cart.review

import com.app.ui.models.product.AppProduct

data class OnDeleteItemClick(val product: AppProduct.CartProduct) : AnimationInfo
