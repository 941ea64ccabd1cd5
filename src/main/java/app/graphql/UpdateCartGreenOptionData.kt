package app.graphql

import app.graphql.api.OperationData

public data class UpdateCartGreenOptionData(
  public val updateCartGreenOption: UpdateCartGreenOption
) : OperationData {
  /**
   * Prints under the name Data rather than the class name.
   */
  public override fun toString(): String = "Data(updateCartGreenOption=$updateCartGreenOption)"
}
