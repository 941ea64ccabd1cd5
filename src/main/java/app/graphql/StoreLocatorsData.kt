/*
 * Operation data wrapping the required store locators result.
 */
package app.graphql

import app.graphql.api.OperationData

data class StoreLocatorsData(
  val storeLocators: StoreLocators,
) : OperationData {
  override fun toString(): String = "Data(storeLocators=$storeLocators)"
}
