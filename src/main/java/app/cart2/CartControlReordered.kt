/*
 * Has the same four optional string fields as CartControl3 in a different order, and that order
 * sets both the constructor arguments and the toString output.
 */
package app.cart2

public data class CartControlReordered(
  public val incrementStep: String?,
  public val unit: String?,
  public val minAmount: String?,
  public val maxAmount: String?,
) {
  override fun toString(): String =
      "Cart_control(increment_step=$incrementStep, unit=$unit, min_amount=$minAmount, max_amount=$maxAmount)"
}
