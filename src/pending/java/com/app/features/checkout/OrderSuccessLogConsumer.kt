/*
 * Takes a list result, logs the params as a success, then clears cart quantities, removes the
 * stored current cart id and reselects the delivery address from the given state, which must be
 * Submitting.
 */
package com.app.features.checkout

import app.cart3.CartStore
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class OrderSuccessLogConsumer(val checkout: CheckoutViewModel, val params: Map<*, *>, val state: CheckoutState): Consumer2<Any?> {
    override fun accept(it: Any?) {
        val response = it as List<*>
        checkout.logger.apply {

            debug("Success ", params.toString())

            CartStore.clearQuantities()
            checkout.cartRepository3.preferences.remove("preferences.current_user_cart_id_1")
            checkout.selectDeliveryAddress((state as CheckoutState.Submitting).selectedDeliveryAddress)
        }
    }
}
