/*
 * Takes a list result, then clears cart quantities, removes the stored current cart id and
 * reselects the delivery address from the given state, which must be CheckoutDataLoaded.
 */
package com.app.features.checkout

import app.cart3.CartStore
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class CartResetConsumer(val checkout: CheckoutViewModel, val state: CheckoutState): Consumer2<Any?> {
    override fun accept(it: Any?) {
        it as List<*>
        checkout.apply {
            CartStore.clearQuantities()
            cartRepository3.preferences.remove("preferences.current_user_cart_id_1")
            selectDeliveryAddress((state as CheckoutState.CheckoutDataLoaded).selectedDeliveryAddress)
        }
    }
}
