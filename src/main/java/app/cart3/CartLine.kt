package app.cart3

import shop.input.StockStatus

/** A SKU's stock as the cart store keeps it. */
data class CartLine(
    var leftInStock: Float,
    var stockStatus: StockStatus?
)
