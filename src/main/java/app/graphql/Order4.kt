package app.graphql

/**
 * Holds only the order number, as nested in SubmitSubstitution2.
 */
data class Order4(
    val orderNumber: String
) {
    // Reports the schema's type and field names.
    override fun toString(): String = "Order(order_number=$orderNumber)"
}
