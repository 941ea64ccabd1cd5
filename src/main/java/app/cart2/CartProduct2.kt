/*
 * Holds one cart product's fields. Only cartControl and priceRange are non-null; stock, price and
 * weight data are optional, and numbers such as weightIncrementStep stay as strings here.
 */
package app.cart2

import shop.input.StockStatus

data class CartProduct2(
    val cartControl: CartControlReordered,
    val id: Int?,
    val name: String?,
    val urlKey: String?,
    val isFavorited: Boolean?,
    val onlyXLeftInStock: Double?,
    val priceRange: MaximumPriceValue,
    val sku: String?,
    val newFromDate: String?,
    val newToDate: String?,
    val specialPrice: Double?,
    val stockStatus: StockStatus?,
    val thumbnail: Thumbnail5?,
    val weightBaseUnit: String?,
    val weightIncrementStep: String?,
    val stockQtyTerm: List<StockQtyTerm?>?
)
