/*
 * Turns a loaded Cart into an OnLoadingSuccess event on the view model with progress off, no
 * shipping address, no store code and NoPreviouslyBought. The minimum order amount and whether
 * discounts count toward it are read from the view model's navigator.
 */
package com.app.features.cart

import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Consumer
import persistent.NoPreviouslyBought

class CartLoadConsumer(private val viewModel: CartViewModel) : Consumer<Cart> {
    override fun accept(t: Cart) {
        viewModel.run {
            handleEvent(
                CartEvent.OnLoadingSuccess(
                    data = t,
                    showProgress = false,
                    userHasShippingAddress = false,
                    storeCode = null,
                    minimumSubTotalAmount = navigator.getMinimumOrderAmount(),
                    includeDiscountInMinimumOrder = navigator.getIncludeDiscountInMinimumOrder(),
                    previouslyBoughtItem = NoPreviouslyBought
                )
            )
        }
    }
}
