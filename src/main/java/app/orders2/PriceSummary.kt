package app.orders2

/** An order's totals as the order mappers build them. */
data class PriceSummary(
    val subTotal: Double,
    val grandTotal: Double,
    val totalTax: Double,
    val shippingFeesTotal: Double,
    val discountsTotal: Double,
    val offeredPrice: Double
)
