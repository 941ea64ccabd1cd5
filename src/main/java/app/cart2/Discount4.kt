/*
 * Holds a discount's amount together with its required text label.
 */
package app.cart2

public data class Discount4(
  public val amount: Amount2,
  public val label: String,
) {
  override fun toString(): String = "Discount(amount=$amount, label=$label)"
}
