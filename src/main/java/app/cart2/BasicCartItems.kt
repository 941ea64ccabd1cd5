/*
 * Holds a cart's id, prices, total quantity and items; the item list may hold nulls, and the
 * e-voucher list may itself be null.
 */
package app.cart2

data class BasicCartItems(
  val id: String,
  val prices: Prices,
  val totalQuantity: Double,
  val items: List<CartItemNode?>,
  val applicableEvouchers: List<ApplicableEvoucher2?>?,

  ) {

  override fun toString(): String =
      "BasicCartItems(id=$id, prices=$prices, total_quantity=$totalQuantity, items=$items, " +
          "applicable_evouchers=$applicableEvouchers)"
}
