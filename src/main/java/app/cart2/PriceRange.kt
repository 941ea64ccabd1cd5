package app.cart2

/**
 * Wraps only the maximum price, which is required.
 */
data class PriceRange(
    val maximumPrice: MaximumPrice2
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String = "Price_range(maximum_price=$maximumPrice)"
}
