/*
 * Wraps an Orders value, and toString prints it under the name Customer.
 */
package app.graphql

data class CustomerOrders2(val orders: Orders) {
    override fun toString(): String = "Customer(orders=$orders)"
}
