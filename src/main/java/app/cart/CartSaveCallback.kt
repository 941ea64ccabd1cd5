package app.cart

import app.di.UserSession
import app.logging.Logger2

class CartSaveCallback(
    val tracker: Logger2,
    val cartStore: UserSession,
    val mode: Int
) : io.reactivex.rxjava3.functions.Consumer<String> {

    override fun accept(t: String) {
        // Mode 0 saves the id under the guest cart preference. Any other mode logs a failure and
        // sets the session cartId instead.
        when (mode) {
            0->{
                tracker.track("ensureCartDataAvailable", "getOrCreateCart")
                cartStore.preferences.putString("preferences.guest_user_cart_id", t)
            }
            else->{
                tracker.trackFailure("ensureCartDataAvailable", "getOrCreateCart")
                cartStore.setCartId(t)
            }
        }
    }
}
