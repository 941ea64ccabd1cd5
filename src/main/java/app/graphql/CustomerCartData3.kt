/*
 * Top-level response data that holds the customer cart as OperationData.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerCartData3(
    val customerCart: CustomerCart3
) : OperationData {
    override fun toString(): String = "Data(customerCart=$customerCart)"
}
