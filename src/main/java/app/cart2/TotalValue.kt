/*
 * Holds one nullable Double; Price, DiscountValue and ProductSalePrice alias it.
 */
package app.cart2

data class TotalValue(
    val value: Double?
)
