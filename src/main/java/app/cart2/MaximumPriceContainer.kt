/*
 * Wraps one nullable MaximumPrice4 under maximumPrice, its only field.
 */
package app.cart2

data class MaximumPriceContainer(
    val maximumPrice: MaximumPrice4?
)
