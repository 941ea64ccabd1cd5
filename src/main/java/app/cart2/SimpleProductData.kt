/*
 * Holds a simple product as built by SimpleProductAdapter: its identity and names, optional dates
 * and URL key, thumbnail, stock data, price range and cart control.
 */
package app.cart2

import shop.input.StockStatus

data class SimpleProductData(
    val uid: String,
    val name: String,
    val sku: String,
    val newFromDate: String?,
    val newToDate: String?,
    val urlKey: String?,
    val thumbnail: Thumbnail4,
    val onlyXLeftInStock: Double?,
    val stockStatus: StockStatus,
    val priceRange: PriceRange2,
    val cartControl: CartControl3,
    val __typename: String
) {
    /**
     * Labels use the snake_case JSON names and the prefix CoreSimpleProductData rather than the
     * class name.
     */
    override fun toString(): String =
        "CoreSimpleProductData(uid=$uid, name=$name, sku=$sku, new_from_date=$newFromDate, " +
            "new_to_date=$newToDate, url_key=$urlKey, thumbnail=$thumbnail, " +
            "only_x_left_in_stock=$onlyXLeftInStock, stock_status=$stockStatus, " +
            "price_range=$priceRange, cart_control=$cartControl, __typename=$__typename)"
}
