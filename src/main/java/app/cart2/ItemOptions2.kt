/*
 * Groups a nullable uid with a nullable list of nullable options.
 */
package app.cart2

data class ItemOptions2(
    val uid: String?,
    val options: List<Option3?>?
) {
    override fun toString(): String = "Item1(uid=$uid, options=$options)"
}
