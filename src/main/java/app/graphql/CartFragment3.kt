package app.graphql

import app.cart2.CartPriceFragment

data class CartFragment3(
    val typename: String,
    val cartPriceFragment: CartPriceFragment
) {
    /** The mappers read the fragment under this name. */
    val priceSummary: CartPriceFragment get() = cartPriceFragment

    /**
     * toString prints Cart and __typename, following the response field names rather than the
     * class name.
     */
    override fun toString(): String = "Cart(__typename=$typename, cartPriceFragment=$cartPriceFragment)"
}
