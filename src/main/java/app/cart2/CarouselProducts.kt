/*
 * Holds a nullable list of nullable CartItem3 entries; check both levels.
 */
package app.cart2

data class CarouselProducts(
    val items: List<CartItem3?>?
)
