package app.cart2

/**
 * Both prices are required; neither field accepts null.
 */
data class MaximumPrice2(
    val finalPrice: FinalPrice, val regularPrice: RegularPrice
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String =
        "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice)"
}
