/*
 * Holds an option group: uid, sku, optional title, position and priced options; printed as Item1.
 */
package app.cart2

data class CartItemOption(
    val uid: String,
    val sku: String,
    val title: String?,
    val position: Int?,
    val options: List<PricedOption?>?) {
    override fun toString(): String =
        "Item1(uid=$uid, sku=$sku, title=$title, position=$position, options=$options)"
}
