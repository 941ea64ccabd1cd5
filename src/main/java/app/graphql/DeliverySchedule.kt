/*
 * Holds one delivery day with its from and to times as strings.
 */
package app.graphql

data class DeliverySchedule(
    val day: String,
    val from: String,
    val to: String
) {
    override fun toString(): String = "Delivery_schedule(day=$day, from=$from, to=$to)"
}
