package app.graphql

/** The removeCouponFromCart result: the cart with its prices. */
data class RemoveCouponFromCart(val cart: CartPriceFragmentData?)
