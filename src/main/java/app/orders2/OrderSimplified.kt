/*
 * Minimal order entry as a data class, so equality and copy cover all six fields.
 */
package app.orders2

data class OrderSimplified(
    val orderId: String,
    val isRatingDismissed: Boolean,
    val orderNumber: String,
    val orderStatus: OrderStatus,
    val rateValue: Int?,
    val rewardPoints: Int?
)
