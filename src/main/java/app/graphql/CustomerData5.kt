/*
 * Operation data whose only field is a nullable CustomerWishlists2, printed as Data(customer=...).
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerData5(
    val customer: CustomerWishlists2?
) : OperationData {
    override fun toString(): String = "Data(customer=$customer)"
}
