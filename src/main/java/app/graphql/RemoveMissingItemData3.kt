package app.graphql

import com.apollographql.apollo3.api.Operation

data class RemoveMissingItemData3(
  val removeMissingItem: RemoveMissingItem2,
) : Operation.Data {
  /**
   * toString labels the value Data; the class name does not appear.
   */
  override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
