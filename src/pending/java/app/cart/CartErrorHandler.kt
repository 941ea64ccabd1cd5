/*
 * Acts as both an Rx Consumer and an Rx Function. As a Consumer it stores each result's cartId in
 * the repository session. As a Function for errors, a CartError with NO_ACTIVE_CART clears both
 * stored cart-id preferences and returns createCart(), and every other error is returned as
 * Single.error.
 */
package app.cart

import io.reactivex.rxjava3.core.Single
import app.error2.CartError
import app.error2.CartErrorCode

class CartErrorHandler(val cartController: CartRepository) : io.reactivex.rxjava3.functions.Consumer<Any>,
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun accept(value: Any) {
        val cartId = (value as CartResult).cartId
        cartController.session.cartId = cartId
    }

    override fun apply(value: Any): Any {
        val err = value as Throwable

        if (err is CartError && err.errorCode == CartErrorCode.NO_ACTIVE_CART) {
            cartController.session.preferences.remove("preferences.guest_user_cart_id")
            cartController.session.preferences.remove("preferences.current_user_cart_id_1")

            return cartController.createCart()
        }

        return Single.error(err)
    }
}
