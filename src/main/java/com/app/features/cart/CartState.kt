/*
 * Defines the states the cart screen renders; CartFragment passes each to CartController.setData,
 * except UnInitialized, which it ignores. LoadingData may hold a previously bought item or null.
 * The loaded states hold one alongside the cart, the shipping-address flag and the minimum order
 * settings.
 */
package com.app.features.cart

import com.app.ui.models.Cart
import app.error.ErrorInfo
import items.PreviouslyBoughtItem
import app.result2.BaseState

sealed class CartState : BaseState() {
    object UnInitialized : CartState()
    data class CheckingCheckoutStatus(
        val data: Cart,
        val userHasShippingAddress: Boolean,
        val minimumSubTotalAmount: Int,
        val includeDiscountInMinimumOrder: Boolean,
        val previouslyBoughtItem: PreviouslyBoughtItem
    ) : CartState()

    data class LoadingData(
        val previouslyBoughtItem: PreviouslyBoughtItem? = null
    ) : CartState()

    data class LoadingDataSuccess(
        val data: Cart,
        val userHasShippingAddress: Boolean,
        val minimumSubTotalAmount: Int,
        val includeDiscountInMinimumOrder: Boolean,
        val previouslyBoughtItem: PreviouslyBoughtItem,
        val showLoading: Boolean
    ) : CartState()

    /**
     * A plain class rather than a data class, so two failures with the same error are not equal.
     */
    class LoadingDataFailed(
        val error: ErrorInfo
    ) : CartState()
}
