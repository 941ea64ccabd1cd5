package app.graphql

data class RemoveMissingItemData3(
  val removeMissingItem: RemoveMissingItem2,
) : Z3.t_2 {
  /**
   * toString labels the value Data; the class name does not appear.
   */
  override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
