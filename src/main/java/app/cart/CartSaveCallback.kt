package app.cart

import app.di.UserSession
import app.logging.Logger2

class CartSaveCallback(
    val tracker: Logger2,
    val cartStore: UserSession,
    val mode: Int
) : io.reactivex.rxjava3.functions.Consumer<String> {

    override fun accept(t: String) {
        // Mode 0 saves the id under the guest cart preference. Mode 2 (a merge's result) drops the
        // guest cart id before saving the merged one, so the two are not both kept. Any other mode
        // logs a failure and sets the session cartId instead.
        when (mode) {
            0->{
                tracker.track("ensureCartDataAvailable", "getOrCreateCart")
                cartStore.preferences.putString("preferences.guest_user_cart_id", t)
            }
            2->{
                tracker.log("ensureCartDataAvailable", "doOnSuccess")
                cartStore.preferences.remove2("preferences.guest_user_cart_id")
                cartStore.setCartId(t)
            }
            else->{
                tracker.trackFailure("ensureCartDataAvailable", "getOrCreateCart")
                cartStore.setCartId(t)
            }
        }
    }
}
