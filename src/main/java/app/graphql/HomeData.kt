/*
 * Operation data holding optional about blocks of any type and required home items.
 */
package app.graphql

import app.graphql.api.OperationData

data class HomeData(
  val aboutBlocks: List<Any?>?,
  val homeItems: HomeItems,
) : OperationData {
  override fun toString(): String = "Data(aboutBlocks=$aboutBlocks, homeItems=$homeItems)"
}
