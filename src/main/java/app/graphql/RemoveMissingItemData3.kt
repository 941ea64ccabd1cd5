/*
 * Wraps the removeMissingItem mutation result as the operation's decoded data.
 */
package app.graphql

import app.graphql.api.OperationData

data class RemoveMissingItemData3(
  val removeMissingItem: RemoveMissingItem2,
) : OperationData {
  override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
