/*
 * Apollo response data that holds a nullable CustomerOrders2 under customer.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class CustomerData7(
    val customer: CustomerOrders2?
) : Data {
    override fun toString(): String = "Data(customer=$customer)"
}
