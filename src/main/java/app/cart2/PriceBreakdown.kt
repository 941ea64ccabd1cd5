/*
 * Groups a final and a regular price with an optional discount; toString labels it Maximum_price.
 */
package app.cart2

data class PriceBreakdown(
    val finalPrice: DoubleValue,
    val regularPrice: DoubleValue2,
    val discount: Discount5?
) {
    override fun toString(): String =
        "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice, discount=$discount)"
}
