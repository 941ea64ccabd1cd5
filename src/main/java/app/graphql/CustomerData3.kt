package app.graphql

import com.apollographql.apollo3.api.Operation

data class CustomerData3(
  val customer: CustomerWishlists?,
) : Operation.Data {
  /**
   * customer may be null; toString labels the value Data.
   */
  override fun toString(): String = "Data(customer=$customer)"
}
