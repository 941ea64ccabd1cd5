/*
 * Wraps a customer's OrderItems; toString labels it Customer, not CustomerOrders.
 */
package app.graphql

data class CustomerOrders(
    val orders: OrderItems
) {
    override fun toString(): String = "Customer(orders=$orders)"
}
