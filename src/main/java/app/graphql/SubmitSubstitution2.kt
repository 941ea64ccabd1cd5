package app.graphql

/**
 * order is non-null, so every result carries an order.
 */
data class SubmitSubstitution2(
    val order: Order4
) {
    // Reports the schema's type name.
    override fun toString(): String = "SubmitSubstitution(order=$order)"
}
