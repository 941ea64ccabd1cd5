/*
 * Pairs a final price with a regular price; toString labels it Maximum_price.
 */
package app.cart2

data class MaximumPrice4(
    val finalPrice: DoubleValue4,
    val regularPrice: DoubleValue5
) {
    override fun toString(): String =
        "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice)"
}
