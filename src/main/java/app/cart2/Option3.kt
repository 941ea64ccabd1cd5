/*
 * Holds an option's uid, its required quantity and the product's stock info.
 */
package app.cart2

public data class Option3(
  public val uid: String,
  public val quantity: Double,
  public val product: ProductStockInfo,
) {
  override fun toString(): String = "Option(uid=$uid, quantity=$quantity, product=$product)"
}
