/*
 * Holds the details of one order, with its status, dates, address, schedule, store, items, totals
 * and loyalty point figures.
 */
package app.cart2

import shop.input.CategoryInfo

/**
 * finalized_substitutions, payment_methods, orderRate and items use star projections, so their
 * element types are not checked here.
 */
data class OrderDetailsFragment(
    val is_editable: Boolean?,
    val loyalty_points_consumed: Int,
    val loyalty_currency_amount_consumed: Double,
    val finalized_substitutions: ArrayList<*>,
    val shipping_method: String,
    val shipping_address: ShippingAddress?,
    val payment_methods: List<*>?,
    val id: String,
    val orderRate: List<*>?,
    val orderComment: String?,
    val number: String,
    val status: String,
    val status_code: String?,
    val order_date: String,
    val cancellation_reason: String?,
    val delivery_schedule: DeliverySchedule?,
    val store_location: StoreLocation?,
    val order_type: CategoryInfo,
    val items: ArrayList<*>,
    val total: CartPrices,
    val estimated_earned_points: Int,
    val can_cancel: Boolean
)
