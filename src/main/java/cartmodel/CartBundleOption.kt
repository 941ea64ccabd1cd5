package cartmodel

import shop.input.StockStatus

/** One chosen option of a bundle cart line: its stock and how many of it one bundle takes. */
data class CartBundleOption(
    val leftInStock: Float,
    val quantity: Float,
    val stockStatus: StockStatus
)
