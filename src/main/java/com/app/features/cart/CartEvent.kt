/*
 * Declares the events sent to the cart screen: loading outcome, refresh and start, product and
 * price updates, the checkout tap and the adding-new-product signal. Each event is a CartEvent
 * subclass that carries only the data its handling needs. ProceedToCheckoutClicked carries
 * nothing, so it is a single object.
 */
package com.app.features.cart

import com.app.ui.models.Cart
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProduct.CartProduct
import app.error.ErrorInfo
import events.BaseEvent
import app.collections.view.ListMarker
import app.collections.view.CollectionMarker

sealed class CartEvent : BaseEvent() {
    /**
     * Carries the loaded cart along with the values used to judge it, such as whether the user has
     * a shipping address and the minimum subtotal amount.
     */
    class OnLoadingSuccess(
        val data: Cart,
        val userHasShippingAddress: Boolean,
        val showProgress: Boolean,
        val storeCode: String?,
        val minimumSubTotalAmount: Int,
        val includeDiscountInMinimumOrder: Boolean,
        val previouslyBoughtItem: ListMarker<AppProduct>,
    ) : CartEvent()

    class OnLoadingFailed(val error: ErrorInfo) : CartEvent()
    class OnRefresh(val products: ListMarker<AppProduct>?) : CartEvent()
    /**
     * Refresh and start take a nullable list, while the two update events always carry a
     * previously bought list.
     */
    class OnStart(val previouslyBoughtItem: ListMarker<AppProduct>?) : CartEvent()
    class OnProductsUpdated(
        val productsList: ListMarker<CartProduct>,
        val previouslyBoughtItem: ListMarker<AppProduct>,
    ) : CartEvent()

    class OnNewProductsAdded(
        val cartProducts: CollectionMarker<CartProduct>,
        val previouslyBoughtItem: ListMarker<AppProduct>,
    ) : CartEvent()

    class OnPricesUpdated(val subTotal: Double, val total: Double) : CartEvent()
    object ProceedToCheckoutClicked : CartEvent()
    class OnAddingNewProductChanged : CartEvent() {
        /**
         * This is true in every instance, so sending this event always reports that a product is
         * being added.
         */
        val addingNewProduct: Boolean = true
    }
}
