/*
 * Posts the same event as CartLoadConsumer: each loaded Cart becomes OnLoadingSuccess with
 * progress off, shipping address false, no store code and NoPreviouslyBought. The minimum order
 * settings are read from the navigator when each cart arrives.
 */
package com.app.features.cart

import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Consumer
import persistent.NoPreviouslyBought

class CartLoadSuccessConsumer(private val viewModel: CartViewModel) : Consumer<Cart> {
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
