/*
 * Holds one order summary: a required id, number, date, type and total, and an optional status,
 * item list and delivery schedule.
 */
package app.graphql

import shop.input.CategoryInfo

data class OrderItem3(val id: String,
                      val statusCode: String?,
                      val items: List<Any?>?,
                      val orderDate: String,
                      val orderType: CategoryInfo,
                      val deliverySchedule: DeliverySchedule2?,
                      val total: Total,
                      val number: String) {
    /**
     * Labels fields with snake_case response names such as order_date rather than the Kotlin
     * names.
     */
    override fun toString(): String =
            "Item(id=$id, status_code=$statusCode, items=$items, order_date=$orderDate, order_type=$orderType, delivery_schedule=$deliverySchedule, total=$total, number=$number)"
}

;
