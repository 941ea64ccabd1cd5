/*
 * Wraps the customerCart value, typed ItemsField, as query response data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerCartData4(
  val customerCart: ItemsField,
) : Query.Data {
  override fun toString(): String = "Data(customerCart=$customerCart)"
}
