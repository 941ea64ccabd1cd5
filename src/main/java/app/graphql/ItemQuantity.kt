/*
 * Holds an item id with its quantity and an optional final quantity.
 */
package app.graphql

data class ItemQuantity(
    val id: Int,
    val qty: Double,
    val finalQty: Double?,
) {
    override fun toString(): String = "Item(id=$id, qty=$qty, final_qty=$finalQty)"
}
