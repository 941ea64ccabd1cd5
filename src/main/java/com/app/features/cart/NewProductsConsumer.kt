/*
 * Takes a cart after products are added, keeps its non-empty cart products as an immutable set,
 * and posts OnNewProductsAdded with them.
 */
package com.app.features.cart

import app.collections.toImmutableSet
import com.app.core.models.ProductCartMerger
import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Consumer
import persistent.NoPreviouslyBought

class NewProductsConsumer(private val viewModel: CartViewModel, private val state: CartState) :
    Consumer<Cart> {
    override fun accept(t: Cart) {
        viewModel.run {
            val cartProducts =
                ProductCartMerger.getNoNEmptyCartProductsList(t.items).toImmutableSet()
            // Only a session with an access token keeps the previously bought item from the
            // captured state, and only then does the cast run, so a state other than
            // LoadingDataSuccess throws only in that case.
            val previouslyBoughtItem = if (sessionManager.hasAccessToken()) (this@NewProductsConsumer.state as CartState.LoadingDataSuccess).previouslyBoughtItem else NoPreviouslyBought
            handleEvent(
                CartEvent.OnNewProductsAdded(
                    cartProducts = cartProducts,
                    previouslyBoughtItem = previouslyBoughtItem
                )
            )
        }
    }
}
