/*
 * Wraps the customer's wishlists as operation data; customer may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerData3(
  val customer: CustomerWishlists?,
) : OperationData {
  override fun toString(): String = "Data(customer=$customer)"
}
