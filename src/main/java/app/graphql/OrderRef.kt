/*
 * Holds an order's id and number; toString labels it Order.
 */
package app.graphql

data class OrderRef(
    val id: String,
    val number: String
) {
    override fun toString(): String = "Order(id=$id, number=$number)"
}
