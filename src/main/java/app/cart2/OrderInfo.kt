/*
 * Pairs an order type with a stock source; toString uses snake_case labels.
 */
package app.cart2

import shop.input.CategoryInfo

data class OrderInfo(
  val orderType: CategoryInfo,
  val stockSource: StockSource
) {
  override fun toString(): String = "Order(order_type=$orderType, stock_source=$stockSource)"
}
