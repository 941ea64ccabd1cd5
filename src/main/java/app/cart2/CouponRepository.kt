/*
 * Holds one field: a nullable list of nullable Attribute2 values.
 */
package app.cart2

data class CouponRepository(
    val attributes: List<Attribute2?>?
)
