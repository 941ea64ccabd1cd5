/*
 * Holds one cart line: its id, ordered quantity, optional final quantity and comment, and product
 * data.
 */
package app.graphql

data class CartLine(
    val id: Int,
    val qty: Double,
    val finalQty: Double?,
    val comment: String?,
    val product: ProductFragment,
) {
    override fun toString(): String =
            "Item(id=$id, qty=$qty, final_qty=$finalQty, comment=$comment, product=$product)"
}
