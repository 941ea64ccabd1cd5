package app.cart.listeners

/** What a typed cart quantity amounts to, checked in this order. */
enum class QuantityStatus {
    SAME_QUANTITY,
    OUT_OF_STOCK_QUANTITY,
    OVER_STOCK_QUANTITY,
    OK,
}
