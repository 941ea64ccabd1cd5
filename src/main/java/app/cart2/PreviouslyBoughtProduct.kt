/*
 * Holds one previously bought simple product. It carries identity fields, a thumbnail, stock data,
 * a price range and cart controls, plus the GraphQL __typename, which its toString prints.
 */
package app.cart2

import shop.input.StockStatus

data class PreviouslyBoughtProduct(
   val uid: String,
   val name: String,
   val sku: String,
   val urlKey: String?,
   val thumbnail: Thumbnail3,
   val onlyXLeftInStock: Double?,
   val stockStatus: StockStatus,
   val priceRange: PriceRange,
   val cartControl: CartControl2,
   val typename: String
) {
   // Uses the GraphQL fragment and field names
   override fun toString(): String =
      "CoreSimplePreviouslyBoughtProductData(uid=$uid, name=$name, sku=$sku, url_key=$urlKey, thumbnail=$thumbnail, only_x_left_in_stock=$onlyXLeftInStock, stock_status=$stockStatus, price_range=$priceRange, cart_control=$cartControl, __typename=$typename)"
}
