package app.cart.actions

import io.reactivex.rxjava3.functions.BiFunction
import com.app.core.models.AppUser
import com.app.ui.models.Cart

/**
 * Combines a cart (kind 0) or a user (other kinds) with a flag into a [Pair].
 */
class PairFactory(val kind: Int) : BiFunction<Any?, Any?, Any?> {
    /**
     * For kind 0, obj0 must be a Cart; for other kinds, an AppUser. obj1 must be a non-null
     * Boolean, or the cast throws.
     */
    override fun apply(obj0: Any?, obj1: Any?): Any? = when (kind) {
        0 -> (obj0 as Cart) to (obj1 as Boolean)
        else -> (obj0 as AppUser) to (obj1 as Boolean)
    }

    companion object {
        @JvmField
        val CART_PAIR = PairFactory(0)

        @JvmField
        val USER_PAIR = PairFactory(1)
    }
}
