/*
 * Stock data for one sku; only the in-stock quantity may be null.
 */
package app.graphql

import shop.input.StockStatus

data class Product(
  val sku: String,
  val onlyXLeftInStock: Double?,
  val stockStatus: StockStatus
)
