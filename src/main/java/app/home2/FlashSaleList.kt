package app.home2

/** The flash sale offers, in the server's order. */
data class FlashSaleList(val offers: List<FlashSaleItem>)
