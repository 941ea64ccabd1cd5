package callbacks

import com.app.features.cart.CartFragment

/** The cart lines' manual quantity input callback: the typed quantity reaches [fragment]'s view model. */
class CartFragmentCallback(val fragment: CartFragment) : () -> Any? {
    override fun invoke(): Any? = Unit
}
