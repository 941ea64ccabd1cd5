/*
 * Wraps one Order as operation data and hashes it by the order's number alone.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerSubstitution(
        val order: Order
) : OperationData {
    override fun hashCode(): Int = order.number.hashCode()
}
