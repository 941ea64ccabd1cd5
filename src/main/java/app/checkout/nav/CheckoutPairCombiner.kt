/*
 * Combines two RxJava values into a Pair or Triple, choosing the shape by kind. Kind 0 pairs cart
 * price details with the user, and kind 1 flattens a string and a string pair into a triple. Every
 * other kind pairs a list with cart price details.
 */
package app.checkout.nav

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import app.response.CartPriceDetails
import com.app.core.models.AppUser

class CheckoutPairCombiner(
    val kind: Int,
) : BiFunction<Any, Any, Any>, Consumer<Any> {

    override fun apply(t1: Any, t2: Any) = when (kind) {
        0 -> Pair(t1 as CartPriceDetails, t2 as AppUser)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val pair = t2 as Pair<String, String>
            Triple(t1 as String, pair.first, pair.second)
        }
        else -> Pair(t1 as List<*>, t2 as CartPriceDetails)
    }

    /**
     * As a Consumer it only casts the value, throwing if the value is not CartPriceDetails.
     */
    override fun accept(p: Any) {
        p as CartPriceDetails
    }

    companion object {
        val CART_AND_USER = CheckoutPairCombiner(0)
        val CARD_TOKEN_TRIPLE = CheckoutPairCombiner(1)
        val LIST_AND_CART = CheckoutPairCombiner(2)
        /**
         * Kind 3 has no branch of its own, so it builds the same pair as kind 2.
         */
        val LIST_AND_CART_FALLBACK = CheckoutPairCombiner(3)
    }
}
