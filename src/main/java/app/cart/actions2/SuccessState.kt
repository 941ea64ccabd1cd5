/*
 * Cart-edit state for loaded content: items, an edit-time flow, a button-loading flag, the payment
 * summary and an optional cart product. EditCartLambda creates it with btnLoading false and no
 * product. Later it changes only paymentSummary, through copy.
 */
package app.cart.actions2

import com.app.core.models.AppSubstitutionPaymentSummary
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.flow.StateFlow
import app.collections.view.ListMarker

data class SuccessState(
    val items: ListMarker<*>,
    val editTimeRemaining: StateFlow<*>,
    val btnLoading: Boolean,
    val paymentSummary: AppSubstitutionPaymentSummary,
    val productToModifyComment: AppProduct.CartProduct?
) : EditCartState {
    override fun toString(): String =
        "Success(items=$items, editTimeRemaining=$editTimeRemaining, btnLoading=$btnLoading, paymentSummary=$paymentSummary, productToModifyComment=$productToModifyComment)"
}
