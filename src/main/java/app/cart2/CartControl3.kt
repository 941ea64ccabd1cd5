/*
 * Holds a cart quantity control's optional minimum, maximum, step and unit, all kept as strings.
 */
package app.cart2

public data class CartControl3(
  public val minAmount: String?,
  public val maxAmount: String?,
  public val incrementStep: String?,
  public val unit: String?,
) {
  override fun toString(): String =
      "Cart_control(min_amount=$minAmount, max_amount=$maxAmount, increment_step=$incrementStep, unit=$unit)"
}
