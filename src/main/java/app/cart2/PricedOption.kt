/*
 * Holds a product option with a required uid and product; its price, default flag, quantity and
 * label may each be null.
 */
package app.cart2

public data class PricedOption(
  public val uid: String,
  public val price: Double?,
  public val isDefault: Boolean?,
  public val quantity: Double?,
  public val label: String?,
  public val product: ProductWithThumbnail,
) {
  override fun toString(): String =
      "Option(uid=$uid, price=$price, is_default=$isDefault, quantity=$quantity, label=$label, product=$product)"
}
