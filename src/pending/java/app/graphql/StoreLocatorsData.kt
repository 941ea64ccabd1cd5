package app.graphql

import com.apollographql.apollo3.api.Operation

data class StoreLocatorsData(
  val storeLocators: StoreLocators,
) : Operation.Data {
  override fun toString(): String = "Data(storeLocators=$storeLocators)"
}
