/*
 * Wraps the customerCart result as the operation's decoded data.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerCartData2(
  val customerCart: CustomerCart2,
) : OperationData {
  override fun toString(): String = "Data(customerCart=$customerCart)"
}
