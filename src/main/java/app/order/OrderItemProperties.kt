/*
 * Immutable holder of one order item's display values. Only deliveryDateText may be null.
 */
package app.order

data class OrderItemProperties(
    val statusText: Int,
    val textColor: Int,
    val backgroundDrawable: Int,
    val startDrawable: Int,
    val totalItemsCountText: String,
    val totalPriceText: String,
    val deliveryTitle: Int,
    val orderPlacedDateText: String,
    val deliveryDateText: String?
)
