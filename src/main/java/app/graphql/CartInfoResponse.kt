package app.graphql

import app.graphql.api.OperationData

/** The data of getCartPriceDetails: the cart with its prices. */
data class CartInfoResponse(val cart: CartInfo?) : OperationData {
    /** [cart] under the name the response mapper reads it by. */
    val cartInfo: CartInfo? get() = cart
}
