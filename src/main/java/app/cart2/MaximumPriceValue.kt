/*
 * Wraps one nullable PriceBreakdown; CartProduct2 uses it as priceRange.
 */
package app.cart2

data class MaximumPriceValue(
    val maximumPrice: PriceBreakdown?
)
