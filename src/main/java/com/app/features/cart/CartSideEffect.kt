/*
 * Defines the one-shot events the cart view model emits for CartFragment to act on: errors, the
 * minimum order warning, comment and sign-in prompts, checkout routing and the out-of-stock list.
 */
package com.app.features.cart

import com.app.ui.models.product.AppProduct
import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class CartSideEffect : BaseSideEffect() {
    class ShowError(
        val error: ErrorInfo
    ) : CartSideEffect()

    class ShowMinimumOrderAmountError(
        val minimumAmount: Int
    ) : CartSideEffect()

    class ShowAddCommentView(val cartProduct: AppProduct.CartProduct) : CartSideEffect()
    object ShowAuthenticateToAddComment : CartSideEffect()
    object GoToAuthenticate : CartSideEffect()
    class GoToAddAddressForCheckout(val openCheckoutAfter: String?) : CartSideEffect()
    class GoToCheckoutDirectly : CartSideEffect()
    /**
     * items may be null, and CartFragment treats null as an empty list.
     */
    class ShowItemsOutOfStockMessage(val items: ArrayList<AppProduct>?) : CartSideEffect()
}
