/*
 * Bundles the values shown for one order item; only deliveryDateText may be null, and every other
 * field is required.
 */
package app.features.statebuilders

data class OrderItemProperties(
    val statusText: Int,
    val textColor: Int,
    val backgroundDrawable: Int,
    val startDrawable: Int,
    val titleText: Int,
    val totalItemsCountText: String,
    val totalPriceText: String,
    val deliveryTitle: Int,
    val orderPlacedDateText: String,
    val deliveryDateText: String?
)
