/*
 * Receives a cart paired with the user's shipping-address flag and posts OnLoadingSuccess with
 * progress shown. The previously bought item comes from the LoadingData state captured at
 * construction, or NoPreviouslyBought when that item is null.
 */
package com.app.features.cart

import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair
import persistent.NoPreviouslyBought

/**
 * state must be CartState.LoadingData; any other state makes accept throw ClassCastException.
 */
class LoadingDataSuccessConsumer(private val viewModel: CartViewModel, private val state: CartState) : Consumer<Pair<Cart, Boolean>> {
    override fun accept(t: Pair<Cart, Boolean>) {
        viewModel.run {
            handleEvent(
                CartEvent.OnLoadingSuccess(
                    data = t.first,
                    userHasShippingAddress = t.second,
                    showProgress = true,
                    storeCode = null,
                    minimumSubTotalAmount = navigator.getMinimumOrderAmount(),
                    includeDiscountInMinimumOrder = navigator.getIncludeDiscountInMinimumOrder(),
                    previouslyBoughtItem = (this@LoadingDataSuccessConsumer.state as CartState.LoadingData).previouslyBoughtItem
                        ?: NoPreviouslyBought
                )
            )
        }
    }
}
