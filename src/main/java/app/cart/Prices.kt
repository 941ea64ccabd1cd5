/*
 * Groups a row's price, totals with and without tax, discount and discount list.
 */
package app.cart

data class Prices(
  val discounts: ArrayList<Any>?,
  val price: Money,
  val rowTotal: Money,
  val rowTotalIncludingTax: Money,
  val totalItemDiscount: Money
)
