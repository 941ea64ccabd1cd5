/*
 * Declares the edit-cart screen's one-off effects (opening a thank-you screen for an order number,
 * an error message, a total-exceeded signal). It also declares the user events for notes, quantity
 * changes and deletions, each carrying the product concerned.
 */
package app.cart.actions2

import cartedit.EditCartEffect
import cartedit.EditCartEvent
import com.app.ui.models.product.AppProduct

data class NavigateToThankYouEvent(val orderNumber: String) : EditCartEffect

data class ErrorMessageEvent(val message: String) : EditCartEffect

object TotalExceededEvent : EditCartEffect

data class OnCommentAddedEvent(val productId: String, val comment: String?) : EditCartEvent

data class OnQuantityIncreaseEvent(val product: AppProduct.CartProduct) : EditCartEvent

data class OnQuantityDecreaseEvent(val product: AppProduct.CartProduct) : EditCartEvent

data class OnAddCommentClickEvent(val product: AppProduct.CartProduct) : EditCartEvent

data class OnDeleteItemClickEvent(val product: AppProduct.CartProduct) : EditCartEvent
