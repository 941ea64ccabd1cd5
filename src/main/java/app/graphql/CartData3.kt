package app.graphql

data class CartData3(
    val cart: CartInfo2?
)
