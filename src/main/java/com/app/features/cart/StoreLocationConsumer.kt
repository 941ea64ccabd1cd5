/*
 * Re-posts OnLoadingSuccess for the cart held in the captured LoadingDataSuccess state, with
 * progress shown and the same previously bought item. It adds the store code from the repository's
 * store location and takes the shipping-address flag from the second half of the incoming pair;
 * the first half is ignored.
 */
package com.app.features.cart

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

class StoreLocationConsumer(private val viewModel: CartViewModel, private val state: CartState) : Consumer<Pair<*, Boolean>> {
    override fun accept(it: Pair<*, Boolean>) {
        viewModel.run {
            // A null store location, or a null availableStore, leaves storeCode null.
            val storeLocation = productRepository.getStoreLocation()
            // The captured state must be LoadingDataSuccess, or this cast throws
            // ClassCastException.
            val successState = this@StoreLocationConsumer.state as CartState.LoadingDataSuccess
            val cart = successState.data
            val userHasShippingAddress = it.second
            handleEvent(
                CartEvent.OnLoadingSuccess(
                    data = cart,
                    showProgress = true,
                    userHasShippingAddress = userHasShippingAddress,
                    storeCode = storeLocation?.availableStore?.storeCode,
                    minimumSubTotalAmount = navigator.getMinimumOrderAmount(),
                    includeDiscountInMinimumOrder = navigator.getIncludeDiscountInMinimumOrder(),
                    previouslyBoughtItem = successState.previouslyBoughtItem
                )
            )
        }
    }
}
